/*
 * Declares the typed handle for the profile header: name and phone text views, a profile edit
 * button, and the bindable header view model. A subclass writes the model's values into the text
 * views on its rebind pass. The static inflate and bind methods look up the profile header layout
 * through ViewDataBinding and cast the result, so they depend on that layout producing this
 * binding type. The overloads without a component pass DataBindingUtil's default component.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileHeaderVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_profile_header.
 */
public abstract class HolderMobilePurchaseProfileHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and declared non-null.
     */
    @NonNull
    public final LiigaTextView nameText;
    @NonNull
    public final LiigaTextView phoneText;
    /**
     * Exposed for callers to use directly. The shown implementation binds no value to it.
     */
    @NonNull
    public final MaterialButton profileEditButton;
    @Bindable
    protected MobilePurchaseProfileHeaderVM mData;

    /**
     * The shown implementation passes 0 for _localFieldCount because it watches no observable
     * fields.
     */
    protected HolderMobilePurchaseProfileHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView nameText, LiigaTextView phoneText,
        MaterialButton profileEditButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.profileEditButton = profileEditButton;
    }

    /**
     * An implementation stores the model and schedules a rebind, and the texts update later.
     */
    public abstract void setData(@Nullable MobilePurchaseProfileHeaderVM data);

    @Nullable
    public MobilePurchaseProfileHeaderVM getData() {
        // Returns the last value given to setData, or null.
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the inflation parent, and the inflated view is added to root only when
        // attachToRoot is true.
        return (HolderMobilePurchaseProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_profile_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so placing the returned root view is left to
        // the caller.
        return (HolderMobilePurchaseProfileHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_profile_header, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseProfileHeaderBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from the profile header layout, whose id chooses the binding class.
        return (HolderMobilePurchaseProfileHeaderBinding) bind(component, view, R.layout.holder_mobile_purchase_profile_header);
    }
}
