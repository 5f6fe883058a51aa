/*
 * Holds the view references and the view-model slot for the forgot-password layout, and offers
 * static ways to create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_account_login_forgot_password. Both bind
 * overloads end in ViewDataBinding.bind with the same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and decides
 * what the view model drives in these views.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel;

/**
 * Abstract binding for R.layout.fragment_account_login_forgot_password; the subclass supplies
 * setViewModel. Every view field is final and set once in the constructor.
 */
public abstract class FragmentAccountLoginForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final LiigaTextView infoText;
    @NonNull
    public final MaterialButton sendButton;
    @NonNull
    public final LiigaTextView titleText;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected AccountLoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will track. The subclass takes
     * the view arguments from its mapped bindings array.
     */
    protected FragmentAccountLoginForgotPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText emailField, TextInputLayout emailLayout,
        LiigaTextView infoText, MaterialButton sendButton, LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.infoText = infoText;
        this.sendButton = sendButton;
        this.titleText = titleText;
    }

    /**
     * Implementations are expected to store the value in mViewModel and schedule a rebind so the
     * views reflect it.
     */
    public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

    @Nullable
    public AccountLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default DataBindingComponent, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout params and
        // the caller adds the view itself.
        return (FragmentAccountLoginForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_forgot_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout_ params cannot be resolved against a
        // parent, and the view is returned unattached.
        return (FragmentAccountLoginForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_forgot_password, null, false, component);
    }
    @NonNull
    public static FragmentAccountLoginForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountLoginForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from this layout. The cast fails if the view's tag
        // points to a layout of another binding class.
        return (FragmentAccountLoginForgotPasswordBinding) bind(component, view, R.layout.fragment_account_login_forgot_password);
    }
}
