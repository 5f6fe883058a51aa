/*
 * Exposes the views of the notification channel list layout (a toolbar, its title and a
 * RecyclerView) as public fields of an androidx data binding. Callers get an instance by inflating
 * the layout through one of the static inflate methods, or by wrapping an already inflated view
 * with bind. The concrete subclass fills the fields from the inflated hierarchy through the
 * protected constructor. No variables are declared, so the binding only gives typed access to
 * views.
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
 * Binding of R.layout.fragment_notification_channels: the list of notification channels.
 */
public abstract class FragmentNotificationChannelsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView channelsRecyclerView;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives the three views already found in the inflated layout and keeps them for the
     * binding's lifetime; _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected FragmentNotificationChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView channelsRecyclerView, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelsRecyclerView = channelsRecyclerView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentNotificationChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotificationChannelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_channels, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationChannelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentNotificationChannelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_channels, null, false, component);
    }
    @NonNull
    public static FragmentNotificationChannelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationChannelsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from fragment_notification_channels instead of
        // inflating a new one.
        return (FragmentNotificationChannelsBinding) bind(component, view, R.layout.fragment_notification_channels);
    }
}
