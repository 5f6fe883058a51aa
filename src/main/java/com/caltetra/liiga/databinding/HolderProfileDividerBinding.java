/*
 * Declares the binding contract for the profile divider layout, which has no variables and exposes
 * no child views. Its static factories either inflate R.layout.holder_profile_divider or wrap an
 * existing view of it, and they use either the default component or one passed in.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Abstract binding for R.layout.holder_profile_divider.
 */
public abstract class HolderProfileDividerBinding extends ViewDataBinding {

    /**
     * No views are passed in; the subclass hands its local field count straight to
     * ViewDataBinding.
     */
    protected HolderProfileDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
     */
    @NonNull
    public static HolderProfileDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params, and the view is added to it only when attachToRoot is true; the
     * cast holds because the lookup is keyed by the divider layout id.
     */
    @NonNull
    @Deprecated
    public static HolderProfileDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProfileDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_divider, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the divider gets no container layout params.
     */
    @NonNull
    public static HolderProfileDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_divider, null, false, component);
    }
    /**
     * Binds a view that was already inflated from the divider layout instead of inflating a new
     * one.
     */
    public static HolderProfileDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDividerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileDividerBinding) bind(component, view, R.layout.holder_profile_divider);
    }
}
