/*
 * Declares the binding contract for the holder_profile_details_header layout. It exposes a single
 * title text view as a final field and keeps the header model in a bindable field that the
 * subclass's setData fills. The static factories either inflate the layout, with or without a
 * parent, or bind a view already inflated from it. The component-free overloads fetch
 * DataBindingUtil's default component and defer to the overloads that take one. getData returns
 * whatever was last stored, which is null before any setData.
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
 * Abstract binding for R.layout.holder_profile_details_header; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    /**
     * Written only through the subclass's setData, which also schedules the rebind.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsHeaderVm mData;

    /**
     * No views are looked up here: the title view is handed in already located, and
     * _localFieldCount goes straight to the superclass.
     */
    protected HolderProfileDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsHeaderVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsHeaderVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true. The cast holds only
        // when the layout's binding is a subclass of this type.
        return (HolderProfileDetailsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root view is detached.
        return (HolderProfileDetailsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_header, null, false, component);
    }
    public static HolderProfileDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view of this layout rather than inflating a new one.
        return (HolderProfileDetailsHeaderBinding) bind(component, view, R.layout.holder_profile_details_header);
    }
}
