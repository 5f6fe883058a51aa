/*
 * Holds typed references to the SMS login layout's toolbar, its title, its frame and the frame for
 * child steps, plus a SmsLoginViewModel slot whose setter is left to a subclass. The inflate and
 * bind overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * component overloads. Those inflate or bind R.layout.fragment_sms_login_main and cast the result
 * to this type. getVm returns whatever setVm last stored, or null before that.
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
 * Abstract binding for R.layout.fragment_sms_login_main; the subclass supplies setVm.
 */
public abstract class FragmentSmsLoginMainBinding extends ViewDataBinding {
    /**
     * The view fields are final, set once by the constructor, and keep pointing at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final android.widget.FrameLayout loginChildFragmentContainer;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarLayout;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel mVm;

    protected FragmentSmsLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout loginChildFragmentContainer, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginChildFragmentContainer = loginChildFragmentContainer;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentSmsLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSmsLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_login_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSmsLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSmsLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root view is detached, and the caller must place it.
        return (FragmentSmsLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sms_login_main, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentSmsLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSmsLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmsLoginMainBinding) bind(component, view, R.layout.fragment_sms_login_main);
    }
}
