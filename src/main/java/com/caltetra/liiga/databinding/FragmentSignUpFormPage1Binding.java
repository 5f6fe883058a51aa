/*
 * Gives typed access to the first sign-up form page: an included account info form, reached as its
 * own ViewAccountInfoFormBinding, and a next button, plus the SignUpViewModel held under the
 * variable name vm. The subclass implements setVm and reads mVm both when binding the form and
 * when the button is clicked; getVm returns the last model set, or null. The static inflate and
 * bind overloads forward DataBindingUtil's default component to the variants that create or wrap a
 * tree from the fragment_sign_up_form_page_1 layout.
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
 * Abstract binding for R.layout.fragment_sign_up_form_page_1; the subclass supplies setVm.
 */
public abstract class FragmentSignUpFormPage1Binding extends ViewDataBinding {
    /**
     * A child binding, not a view; the form's own views are reached through it.
     */
    @NonNull
    public final com.caltetra.liiga.databinding.ViewAccountInfoFormBinding accountForm;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    /**
     * Null until setVm runs; until then the form is bound with null state and the next button does
     * nothing.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel mVm;

    /**
     * Receives the child binding and the button that the subclass casts out of its mapped array;
     * both are assigned once.
     */
    protected FragmentSignUpFormPage1Binding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.liiga.databinding.ViewAccountInfoFormBinding accountForm, com.google.android.material.button.MaterialButton nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountForm = accountForm;
        this.nextButton = nextButton;
    }

    /**
     * Must store the model into mVm, which getVm, every binding pass and the click handling read.
     */
    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot decides whether the tree is added to root; otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static FragmentSignUpFormPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpFormPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSignUpFormPage1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_form_page_1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpFormPage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpFormPage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignUpFormPage1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_form_page_1, null, false, component);
    }
    /**
     * Expects the root view of a tree inflated from this layout.
     */
    public static FragmentSignUpFormPage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpFormPage1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignUpFormPage1Binding) bind(component, view, R.layout.fragment_sign_up_form_page_1);
    }
}
