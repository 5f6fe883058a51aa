/*
 * Declares the change-password sheet's handles, a nested binding for the included password form
 * and the save button, plus a slot for ChangePasswordViewModel. Static factories inflate
 * R.layout.dialog_change_password or attach to an existing view. Overloads without a component
 * forward to their sibling with the default component, which casts the base class's result to this
 * type.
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
 * Abstract binding for R.layout.dialog_change_password; the subclass supplies setViewModel.
 */
public abstract class DialogChangePasswordBinding extends ViewDataBinding {
    /**
     * A nested binding of the included view_account_password_form layout, not a View; the form's
     * own views are reached through it.
     */
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * Written by the subclass's setViewModel and read there on each pass and on button clicks.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel mViewModel;

    /**
     * The subclass passes 1 for _localFieldCount, one observed slot for the request-in-progress
     * flag.
     */
    protected DialogChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm, com.google.android.material.button.MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordForm = passwordForm;
        this.saveButton = saveButton;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_password, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.dialog_change_password.
     */
    public static DialogChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogChangePasswordBinding) bind(component, view, R.layout.dialog_change_password);
    }
}
