/*
 * Gives typed access to the profile form: four included form bindings (account info, additional
 * info, gender and password) and the save and delete buttons. It also holds a bindable
 * ProfileViewModel that the subclass reads on each pass. The static factories inflate or bind
 * fragment_profile_form and cast the result to this type.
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
 * Abstract binding for R.layout.fragment_profile_form; the subclass supplies setVm.
 */
public abstract class FragmentProfileFormBinding extends ViewDataBinding {
    /**
     * The four included bindings are child bindings whose views sit inside this root. They are
     * final and set once by the constructor.
     */
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountInfoFormBinding accountForm;
    @NonNull
    public final com.caltetra.liiga.databinding.ViewProfileAdditionalInfoFormBinding additionalInfoForm;
    @NonNull
    public final com.caltetra.liiga.databinding.ViewProfileAdditionalGenderFormBinding additionalInfoGenderForm;
    /**
     * The delete button is exposed here, but this binding sets nothing on it.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountPasswordBinding passwordForm;
    /**
     * The save button gets its click listener from the subclass on a full rebind.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * Holds the view model last passed to setVm, or null before any call.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mVm;

    /**
     * The subclass passes slots 3, 4, 5, 7, 6 and 1 in this order. Delete and password are not in
     * slot order, so the casts there must follow this parameter list.
     */
    protected FragmentProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.liiga.databinding.ViewAccountInfoFormBinding accountForm, com.caltetra.liiga.databinding.ViewProfileAdditionalInfoFormBinding additionalInfoForm, com.caltetra.liiga.databinding.ViewProfileAdditionalGenderFormBinding additionalInfoGenderForm, com.google.android.material.button.MaterialButton deleteButton, com.caltetra.liiga.databinding.ViewAccountPasswordBinding passwordForm, com.google.android.material.button.MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountForm = accountForm;
        this.additionalInfoForm = additionalInfoForm;
        this.additionalInfoGenderForm = additionalInfoGenderForm;
        this.deleteButton = deleteButton;
        this.passwordForm = passwordForm;
        this.saveButton = saveButton;
    }

    /**
     * The subclass stores the view model, marks it dirty and requests a rebind. Null is allowed,
     * and then the form gets null states.
     */
    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters and holds the view only if attachToRoot is true.
        return (FragmentProfileFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_form, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the caller must add the root view to a container itself.
        return (FragmentProfileFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_form, null, false, component);
    }
    public static FragmentProfileFormBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_profile_form.
        return (FragmentProfileFormBinding) bind(component, view, R.layout.fragment_profile_form);
    }
}
