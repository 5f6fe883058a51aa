/*
 * Declares the typed view handles and the view-model slot for the order status layout, with static
 * factories that inflate it or bind an existing view tree. A subclass passes the five views
 * through the constructor and implements setViewModel; getViewModel returns whatever that setter
 * stored in mViewModel.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_order_status.
 */
public abstract class FragmentMobilePurchaseOrderStatusBinding extends ViewDataBinding {
    /**
     * The button, text and icon fields are fixed at construction and shared with the subclass,
     * which reads them to apply bindings.
     */
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final LiigaTextView failedText;
    @NonNull
    public final MaterialButton feedbackButton;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final LiigaTextView successText;
    /**
     * Bindable, so a viewModel change notification can reach registered property listeners.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * The views arrive in the alphabetical order of the field names, which differs from their
     * binding indexes in the subclass.
     */
    protected FragmentMobilePurchaseOrderStatusBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton backButton, LiigaTextView failedText,
        MaterialButton feedbackButton, AppCompatImageView statusIcon, LiigaTextView successText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.failedText = failedText;
        this.feedbackButton = feedbackButton;
        this.statusIcon = statusIcon;
        this.successText = successText;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMobilePurchaseOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_order_status, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container.
        return (FragmentMobilePurchaseOrderStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_order_status, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseOrderStatusBinding bind(@NonNull View view) {
        // Binds an already inflated tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id; the view must come from the order status
        // layout for the cast to hold.
        return (FragmentMobilePurchaseOrderStatusBinding) bind(component, view, R.layout.fragment_mobile_purchase_order_status);
    }
}
