/*
 * Gives typed access to the sign-up completed screen's two buttons and holds the SignUpViewModel
 * that the screen's clicks are sent to. The subclass implements setViewModel and reads mViewModel
 * when a button is clicked, so getViewModel returns what was last set, or null before that. The
 * static inflate and bind overloads forward DataBindingUtil's default component to the variants
 * that create or wrap a tree from the fragment_sign_up_completed layout.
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
 * Abstract binding for R.layout.fragment_sign_up_completed; the subclass supplies setViewModel.
 */
public abstract class FragmentSignUpCompletedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton toHomeButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton toProfileButton;
    /**
     * Null until setViewModel runs; a click made before then reaches no model and does nothing.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel mViewModel;

    /**
     * Both buttons are MaterialButton, so only the subclass's argument order decides which view
     * becomes toHomeButton and which becomes toProfileButton.
     */
    protected FragmentSignUpCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton toHomeButton, com.google.android.material.button.MaterialButton toProfileButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toHomeButton = toHomeButton;
        this.toProfileButton = toProfileButton;
    }

    /**
     * Must store the model into mViewModel, which both getViewModel and the click handling read.
     */
    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the tree to root; false leaves it detached and only borrows root's
     * layout parameters.
     */
    @NonNull
    public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSignUpCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_completed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view takes no layout parameters from one.
     */
    @NonNull
    @Deprecated
    public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSignUpCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_completed, null, false, component);
    }
    /**
     * Expects the root view of a tree inflated from this layout.
     */
    public static FragmentSignUpCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSignUpCompletedBinding) bind(component, view, R.layout.fragment_sign_up_completed);
    }
}
