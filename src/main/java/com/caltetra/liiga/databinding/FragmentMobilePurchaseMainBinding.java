/*
 * Declares the typed view handles and the view-model slot for the purchase host layout, plus
 * static factories that inflate that layout or bind an existing view tree to it. A subclass fills
 * the final view fields through the constructor and must implement setViewModel, which writes the
 * protected mViewModel that getViewModel returns. The overloads without a component pass the
 * default binding component to the deprecated forms that take one.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_main.
 */
public abstract class FragmentMobilePurchaseMainBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's mapped views and
     * does not change afterwards.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final MaterialButton cartButton;
    @NonNull
    public final FrameLayout mobilePurchaseChildFragmentContainer;
    @NonNull
    public final MaterialButton profileButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LiigaTextView restaurantLocationText;
    @NonNull
    public final LiigaTextView restaurantTitleText;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel; marked bindable so a notifyPropertyChanged for the
     * viewModel id reaches property listeners.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments follow the field order.
     */
    protected FragmentMobilePurchaseMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, MaterialButton cartButton,
        FrameLayout mobilePurchaseChildFragmentContainer, MaterialButton profileButton,
        ProgressBar progressBar, LiigaTextView restaurantLocationText,
        LiigaTextView restaurantTitleText, LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cartButton = cartButton;
        this.mobilePurchaseChildFragmentContainer = mobilePurchaseChildFragmentContainer;
        this.profileButton = profileButton;
        this.progressBar = progressBar;
        this.restaurantLocationText = restaurantLocationText;
        this.restaurantTitleText = restaurantTitleText;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when this layout id maps to a binding of this type; the component
        // may be null.
        return (FragmentMobilePurchaseMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMobilePurchaseMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_main, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseMainBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id to look up the binding for the existing view tree.
        return (FragmentMobilePurchaseMainBinding) bind(component, view, R.layout.fragment_mobile_purchase_main);
    }
}
