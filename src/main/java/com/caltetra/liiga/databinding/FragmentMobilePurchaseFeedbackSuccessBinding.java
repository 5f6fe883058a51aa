/*
 * Holds a typed reference to the feedback-success screen's single close button and its
 * MobilePurchaseViewModel variable, and offers static factories that inflate or attach that
 * layout. Overloads without a component argument hand DataBindingUtil.getDefaultComponent() to
 * their deprecated twins, which cast the ViewDataBinding result to this type. The concrete
 * subclass implements setViewModel and the close click.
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

import com.google.android.material.button.MaterialButton;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_feedback_success.
 */
public abstract class FragmentMobilePurchaseFeedbackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton closeButton;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * The subclass passes 0 here because it observes nothing; the close button is the only view
     * kept.
     */
    protected FragmentMobilePurchaseFeedbackSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent supplies layout parameters and the caller does the
        // adding.
        return (FragmentMobilePurchaseFeedbackSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_feedback_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must place the returned view.
        return (FragmentMobilePurchaseFeedbackSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_feedback_success, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseFeedbackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseFeedbackSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating one.
        return (FragmentMobilePurchaseFeedbackSuccessBinding) bind(component, view, R.layout.fragment_mobile_purchase_feedback_success);
    }
}
