/*
 * Exposes the views of the fragment_messaging layout to code: the toolbar with its title, the
 * message list, the progress bar and the empty-state container. It also exposes one view-model
 * variable and the static factories that inflate the layout or bind an existing root. The views
 * are final and set once in the constructor. The view model is stored by the subclass's setter and
 * returned unchanged by the getter.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binding of R.layout.fragment_messaging: the message list with its progress and empty states.
 */
public abstract class FragmentMessagingBinding extends ViewDataBinding {
    /**
     * Each view field is final and comes from the mapped views, so its visibility and contents are
     * changed by outside code on these same instances.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageRecyclerView;
    @NonNull
    public final android.widget.LinearLayout noMessagesContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots; the concrete subclass passes 0.
     */
    protected FragmentMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView messageRecyclerView, android.widget.LinearLayout noMessagesContainer, android.widget.ProgressBar progressBar, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
        this.noMessagesContainer = noMessagesContainer;
        this.progressBar = progressBar;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the subclass can store the value, set its dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.messaging.MessagingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessagingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messaging, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is returned detached.
        return (FragmentMessagingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messaging, null, false, component);
    }
    @NonNull
    public static FragmentMessagingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessagingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessagingBinding) bind(component, view, R.layout.fragment_messaging);
    }
}
