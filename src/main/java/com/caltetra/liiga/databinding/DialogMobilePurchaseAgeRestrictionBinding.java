/*
 * Declares the typed handle for the age-restriction dialog layout. It holds the continue button
 * and terms checkbox views, plus the last view model and image loader handed to it, while a
 * concrete subclass writes values into the views. Callers create it through the static inflate or
 * bind methods, which all pass the layout id to the data-binding runtime and cast the result back.
 * The setters are abstract so that each one can also mark its variable dirty and schedule a
 * rebind.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.dialog_mobile_purchase_age_restriction.
 */
public abstract class DialogMobilePurchaseAgeRestrictionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final CheckBox termsCheckBox;
    /**
     * Kept as set, possibly null. The subclass reads it on every rebind and again on every click,
     * so replacing it takes effect without inflating the layout again.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected DialogMobilePurchaseAgeRestrictionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton continueButton, CheckBox termsCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.termsCheckBox = termsCheckBox;
    }

    /**
     * Implementations store the value and then schedule a rebind; assigning mViewModel directly
     * would skip that and leave the views stale.
     */
    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static DialogMobilePurchaseAgeRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobilePurchaseAgeRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogMobilePurchaseAgeRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_purchase_age_restriction, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMobilePurchaseAgeRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobilePurchaseAgeRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogMobilePurchaseAgeRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_purchase_age_restriction, null, false, component);
    }
    @NonNull
    public static DialogMobilePurchaseAgeRestrictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMobilePurchaseAgeRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMobilePurchaseAgeRestrictionBinding) bind(component, view, R.layout.dialog_mobile_purchase_age_restriction);
    }
}
