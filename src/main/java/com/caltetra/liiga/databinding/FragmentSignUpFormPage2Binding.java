/*
 * Declares the typed view handles and the view-model slot for the second sign-up form page. Every
 * inflate and bind overload goes to the data-binding runtime with
 * R.layout.fragment_sign_up_form_page_2. After inflating or binding, a caller hands a
 * SignUpViewModel to setVm, which a concrete subclass implements, and getVm reads back the same
 * mVm field that setter fills.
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
 * Abstract binding for R.layout.fragment_sign_up_form_page_2; the subclass supplies setVm.
 */
public abstract class FragmentSignUpFormPage2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox marketingCheckBox;
    /**
     * A nested binding for the included password form, not a plain View; the subclass passes it
     * state and runs its bindings.
     */
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox termsCheckBox;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView termsCheckBoxLabel;
    /**
     * Written only by setVm in the subclass, and null until then; getVm returns it as is.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel mVm;

    /**
     * _localFieldCount tells the runtime how many observable slots the subclass registers; the
     * view arguments arrive already resolved from the layout.
     */
    protected FragmentSignUpFormPage2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox marketingCheckBox, com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding passwordForm, com.google.android.material.button.MaterialButton submitButton, androidx.appcompat.widget.AppCompatCheckBox termsCheckBox, com.caltetra.lib.views.LiigaTextView termsCheckBoxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketingCheckBox = marketingCheckBox;
        this.passwordForm = passwordForm;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.termsCheckBoxLabel = termsCheckBoxLabel;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSignUpFormPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument overload casts the
        // runtime's result to this type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpFormPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSignUpFormPage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_form_page_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpFormPage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpFormPage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root view comes back detached for the
        // caller to add.
        return (FragmentSignUpFormPage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_form_page_2, null, false, component);
    }
    public static FragmentSignUpFormPage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpFormPage2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one; the cast
        // assumes the view really came from that layout.
        return (FragmentSignUpFormPage2Binding) bind(component, view, R.layout.fragment_sign_up_form_page_2);
    }
}
