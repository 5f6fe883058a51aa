/*
 * Abstract binding for a password section: a password input inside a FrameLayout and a
 * LiigaTextView named changePasswordButton, tied to one PasswordFormState. inflate and bind
 * produce the instance for view_account_password. The constructor stores the given views, and
 * getState reports the last state the subclass stored.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.PasswordFormState;

/**
 * Abstract binding for R.layout.view_account_password; the subclass supplies setState. Every view
 * field is final and set once in the constructor.
 */
public abstract class ViewAccountPasswordBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView changePasswordButton;
    @NonNull
    public final TextInputEditText passwordField;
    /**
     * This container is a plain FrameLayout, not a TextInputLayout as in the form bindings.
     */
    @NonNull
    public final FrameLayout passwordLayout;
    /**
     * Has the same type as ViewAccountPasswordFormBinding's state but is a separate field, so each
     * binding holds its own reference, null until setState.
     */
    @Bindable
    protected PasswordFormState mState;

    protected ViewAccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView changePasswordButton, TextInputEditText passwordField,
        FrameLayout passwordLayout) {
        // The views are assigned after super returns, so they are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setState(@Nullable PasswordFormState state);

    @Nullable
    public PasswordFormState getState() {
        return mState;
    }

    @NonNull
    public static ViewAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAccountPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_password, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned root is detached until the caller adds it.
        return (ViewAccountPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_password, null, false, component);
    }
    @NonNull
    public static ViewAccountPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAccountPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from view_account_password instead of inflating a new one.
        return (ViewAccountPasswordBinding) bind(component, view, R.layout.view_account_password);
    }
}
