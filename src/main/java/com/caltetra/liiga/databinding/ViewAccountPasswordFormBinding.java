/*
 * Abstract binding for a password-change form with three inputs: old password, new password and
 * confirmation, each an edit field in its own TextInputLayout, tied to one PasswordFormState.
 * inflate and bind create the instance for view_account_password_form. The constructor only stores
 * the views, and getState returns the last state the subclass set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.PasswordFormState;

/**
 * Abstract binding for R.layout.view_account_password_form; the subclass supplies setState. Every
 * view field is final and set once in the constructor.
 */
public abstract class ViewAccountPasswordFormBinding extends ViewDataBinding {
    /**
     * The three pairs follow one pattern: the Field holds the text, and the Layout is its
     * surrounding TextInputLayout.
     */
    @NonNull
    public final TextInputEditText oldPasswordField;
    @NonNull
    public final TextInputLayout oldPasswordLayout;
    @NonNull
    public final TextInputEditText passwordConfirmField;
    @NonNull
    public final TextInputLayout passwordConfirmLayout;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Null until setState runs, and getState hands back this same reference without copying it.
     */
    @Bindable
    protected PasswordFormState mState;

    /**
     * Parameters arrive in alphabetical order of the field names (old, confirm, then new), not in
     * the order a user fills them. All fields and all layouts share one type, so swapped arguments
     * still compile.
     */
    protected ViewAccountPasswordFormBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText oldPasswordField, TextInputLayout oldPasswordLayout,
        TextInputEditText passwordConfirmField, TextInputLayout passwordConfirmLayout,
        TextInputEditText passwordField, TextInputLayout passwordLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oldPasswordField = oldPasswordField;
        this.oldPasswordLayout = oldPasswordLayout;
        this.passwordConfirmField = passwordConfirmField;
        this.passwordConfirmLayout = passwordConfirmLayout;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setState(@Nullable PasswordFormState state);

    @Nullable
    public PasswordFormState getState() {
        return mState;
    }

    @NonNull
    public static ViewAccountPasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountPasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAccountPasswordFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_password_form, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAccountPasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountPasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return (ViewAccountPasswordFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_password_form, null, false, component);
    }
    @NonNull
    public static ViewAccountPasswordFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAccountPasswordFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_account_password_form instead of inflating
        // a new one.
        return (ViewAccountPasswordFormBinding) bind(component, view, R.layout.view_account_password_form);
    }
}
