/*
 * Declares the views of the reset-password step: a code field with its layout, a nested
 * password-form binding and a submit button, plus an AccountLoginViewModel slot. The inflate and
 * bind overloads all resolve R.layout.fragment_account_login_reset_password through
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setViewModel and drives both the code field and the nested form
 * from the view model.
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
 * Abstract binding for R.layout.fragment_account_login_reset_password; the subclass supplies setViewModel.
 */
public abstract class FragmentAccountLoginResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText codeField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    /**
     * A whole binding rather than a view, because it comes from the included
     * view_account_password_form layout. The subclass registers it as contained and forwards
     * invalidation, lifecycle owner and binding passes to it.
     */
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Set through the subclass's setViewModel and read back by getViewModel. It is null until set.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel mViewModel;

    /**
     * The subclass passes 2 as _localFieldCount for the code and code-error observables, and takes
     * passwordForm from its included-layout slot.
     */
    protected FragmentAccountLoginResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText codeField, com.google.android.material.textfield.TextInputLayout codeLayout, com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm, com.google.android.material.button.MaterialButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeField = codeField;
        this.codeLayout = codeLayout;
        this.passwordForm = passwordForm;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the view detached while still using root for layout params.
        return (FragmentAccountLoginResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is unattached and its layout_ params are
        // not resolved.
        return (FragmentAccountLoginResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_reset_password, null, false, component);
    }
    public static FragmentAccountLoginResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountLoginResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout instead of creating one.
        return (FragmentAccountLoginResetPasswordBinding) bind(component, view, R.layout.fragment_account_login_reset_password);
    }
}
