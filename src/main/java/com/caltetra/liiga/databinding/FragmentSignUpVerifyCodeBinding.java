/*
 * Holds typed references to the four views of the sign-up code layout and a SignUpViewModel slot,
 * and leaves setVm to a subclass. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_sign_up_verify_code and cast the result
 * to this type. bind does the same for a view that is already inflated, so a view from another
 * layout fails the cast. The subclass writes mVm in setVm, and getVm reads it back.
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
 * Abstract binding for R.layout.fragment_sign_up_verify_code; the subclass supplies setVm.
 */
public abstract class FragmentSignUpVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.poovam.pinedittextfield.PinField codeInput;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView emailText;
    @NonNull
    public final com.google.android.material.button.MaterialButton resendButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton verifyButton;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel mVm;

    protected FragmentSignUpVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.poovam.pinedittextfield.PinField codeInput, com.caltetra.lib.views.LiigaTextView emailText, com.google.android.material.button.MaterialButton resendButton, com.google.android.material.button.MaterialButton verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
        this.emailText = emailText;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentSignUpVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSignUpVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_verify_code, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (FragmentSignUpVerifyCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_verify_code, null, false, component);
    }
    /**
     * Wraps views already inflated from this layout instead of inflating new ones.
     */
    public static FragmentSignUpVerifyCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignUpVerifyCodeBinding) bind(component, view, R.layout.fragment_sign_up_verify_code);
    }
}
