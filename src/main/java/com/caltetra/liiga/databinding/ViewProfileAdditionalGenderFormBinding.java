/*
 * Declares the typed handle for the gender dropdown layout. It exposes the picker and its text
 * input layout as public fields and holds one bindable variable, the adapter of gender labels,
 * whose setter the subclass implements. getGenders returns the adapter set last, or null before
 * any is set. Every inflate or bind overload resolves to the base class with
 * R.layout.view_profile_additional_gender_form, using DataBindingUtil.getDefaultComponent() where
 * no component is given.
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
 * Abstract binding for R.layout.view_profile_additional_gender_form; the subclass supplies setGenders.
 */
public abstract class ViewProfileAdditionalGenderFormBinding extends ViewDataBinding {
    /**
     * The dropdown whose adapter the subclass sets from the genders value on each pass.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView ProfileEditGenderPicker;
    /**
     * The subclass fills this from bindings[0].
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout genderLayout;
    @Bindable
    protected android.widget.ArrayAdapter<java.lang.CharSequence> mGenders;

    /**
     * The subclass passes 0 local fields, since nothing in this layout is observed.
     */
    protected ViewProfileAdditionalGenderFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.AutoCompleteTextView ProfileEditGenderPicker, com.google.android.material.textfield.TextInputLayout genderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProfileEditGenderPicker = ProfileEditGenderPicker;
        this.genderLayout = genderLayout;
    }

    public abstract void setGenders(@Nullable android.widget.ArrayAdapter<java.lang.CharSequence> genders);

    @Nullable
    public android.widget.ArrayAdapter<java.lang.CharSequence> getGenders() {
        return mGenders;
    }

    @NonNull
    public static ViewProfileAdditionalGenderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProfileAdditionalGenderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewProfileAdditionalGenderFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_additional_gender_form, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProfileAdditionalGenderFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProfileAdditionalGenderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return (ViewProfileAdditionalGenderFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_profile_additional_gender_form, null, false, component);
    }
    public static ViewProfileAdditionalGenderFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProfileAdditionalGenderFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout.
        return (ViewProfileAdditionalGenderFormBinding) bind(component, view, R.layout.view_profile_additional_gender_form);
    }
}
