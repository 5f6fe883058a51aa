/*
 * Exposes the receipts host layout's toolbar, title, progress bar and child-screen container as
 * public final fields, and holds a MobilePurchaseReceiptsViewModel under the bindable name vm.
 * inflate creates the views from R.layout.fragment_receipts_main, and bind attaches to a view
 * already inflated from it. The concrete subclass resolves the views, passes them to the protected
 * constructor and implements setVm.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel;

/**
 * Abstract binding for R.layout.fragment_receipts_main.
 */
public abstract class FragmentReceiptsMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout profileChildFragmentContainer;
    /**
     * The subclass sets this bar's visibility from vm's loading flag on each binding pass.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called; getVm returns it directly.
     */
    @Bindable
    protected MobilePurchaseReceiptsViewModel mVm;

    /**
     * _localFieldCount counts the observable slots; the subclass passes one, for the loading flag.
     */
    protected FragmentReceiptsMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout profileChildFragmentContainer, ProgressBar progressBar,
        LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileChildFragmentContainer = profileChildFragmentContainer;
        this.progressBar = progressBar;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable MobilePurchaseReceiptsViewModel vm);

    @Nullable
    public MobilePurchaseReceiptsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReceiptsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceiptsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReceiptsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipts_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReceiptsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceiptsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReceiptsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipts_main, null, false, component);
    }
    @NonNull
    public static FragmentReceiptsMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReceiptsMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReceiptsMainBinding) bind(component, view, R.layout.fragment_receipts_main);
    }
}
