/*
 * Declares the binding contract for the holder_profile_details_item layout: title and value text
 * views as final fields, and the item model in a bindable field that only a subclass's setData
 * writes. Four inflate overloads and two bind overloads are the entry points. Those that take no
 * component look up DataBindingUtil's default component and delegate to the component-taking ones,
 * which pass the layout id to ViewDataBinding and cast the result. getData reads the stored model
 * without causing any binding work.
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
 * Abstract binding for R.layout.holder_profile_details_item; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView valueText;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsItemVm mData;

    /**
     * Stores the two views already located by the caller. _localFieldCount goes straight to the
     * superclass, which sizes its observer table from it.
     */
    protected HolderProfileDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView titleText, com.caltetra.lib.views.LiigaTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsItemVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsItemVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters. The cast succeeds only
        // if this layout's binding derives from this type.
        return (HolderProfileDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the call above, with a null parent and no attaching.
        return (HolderProfileDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_item, null, false, component);
    }
    public static HolderProfileDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of creating one.
        return (HolderProfileDetailsItemBinding) bind(component, view, R.layout.holder_profile_details_item);
    }
}
