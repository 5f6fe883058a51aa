/*
 * Declares the typed handle for the birth date part of the profile form. It exposes the date field
 * and its text input layout as public fields and holds one bindable state object, whose setter the
 * subclass implements. getState returns the state set last, or null before any is set. Every
 * inflate or bind overload resolves to the base class with
 * R.layout.view_profile_additional_info_form, using DataBindingUtil.getDefaultComponent() where no
 * component is given.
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
 * Abstract binding for R.layout.view_profile_additional_info_form; the subclass supplies setState.
 */
public abstract class ViewProfileAdditionalInfoFormBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from a view the subclass locates.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText birthDateField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthDateLayout;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState mState;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for the subclass.
     */
    protected ViewProfileAdditionalInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText birthDateField, com.google.android.material.textfield.TextInputLayout birthDateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateField = birthDateField;
        this.birthDateLayout = birthDateLayout;
    }

    /**
     * Declared abstract, so only the subclass decides how the state reaches the views.
     */
    public abstract void setState(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState state);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState getState() {
        return mState;
    }

    @NonNull
    public static ViewProfileAdditionalInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProfileAdditionalInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewProfileAdditionalInfoFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_additional_info_form, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProfileAdditionalInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProfileAdditionalInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return (ViewProfileAdditionalInfoFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_additional_info_form, null, false, component);
    }
    public static ViewProfileAdditionalInfoFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProfileAdditionalInfoFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout.
        return (ViewProfileAdditionalInfoFormBinding) bind(component, view, R.layout.view_profile_additional_info_form);
    }
}
