/*
 * Declares the binding contract for the holder_profile_details_gender layout. The title and value
 * text views are exposed as final fields, and the row model sits in a bindable field that only a
 * subclass's setData assigns. Instances come from the static inflate and bind factories. Each
 * overload without a component fetches DataBindingUtil's default component and delegates to the
 * overload that takes one, which passes the layout id to ViewDataBinding and casts the result to
 * this type. getData just returns the stored model and never triggers a rebind.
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
 * Abstract binding for R.layout.holder_profile_details_gender; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsGenderBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView valueText;
    /**
     * Null until a subclass's setData stores a model.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsGenderVm mData;

    /**
     * _localFieldCount sizes the superclass's table of observed fields. The two views arrive
     * already located, so nothing is looked up here.
     */
    protected HolderProfileDetailsGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView titleText, com.caltetra.lib.views.LiigaTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsGenderVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsGenderVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileDetailsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The cast succeeds only
        // when the layout is bound by a subclass of this type.
        return (HolderProfileDetailsGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_gender, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileDetailsGenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_gender, null, false, component);
    }
    public static HolderProfileDetailsGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (HolderProfileDetailsGenderBinding) bind(component, view, R.layout.holder_profile_details_gender);
    }
}
