/*
 * Declares the view handles of the sign-up host screen and its vm slot: a toolbar with its title,
 * the toolbar's frame and a frame for the child steps. Every inflate and bind overload goes to the
 * data-binding runtime with R.layout.fragment_sign_up_main. The caller then passes a
 * SignUpViewModel to setVm, which a subclass implements, and getVm returns the stored mVm.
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
 * Abstract binding for R.layout.fragment_sign_up_main; the subclass supplies setVm.
 */
public abstract class FragmentSignUpMainBinding extends ViewDataBinding {
    /**
     * Nothing in this binding puts content into this frame.
     */
    @NonNull
    public final android.widget.FrameLayout signUpChildFragmentContainer;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarLayout;
    /**
     * Null until the subclass's setVm stores a view model.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentSignUpMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout signUpChildFragmentContainer, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signUpChildFragmentContainer = signUpChildFragmentContainer;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the runtime's result to this type, which holds because the layout id is fixed
        // here.
        return (FragmentSignUpMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignUpMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller adds the returned root.
        return (FragmentSignUpMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_main, null, false, component);
    }
    public static FragmentSignUpMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSignUpMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view came from that
        // layout.
        return (FragmentSignUpMainBinding) bind(component, view, R.layout.fragment_sign_up_main);
    }
}
