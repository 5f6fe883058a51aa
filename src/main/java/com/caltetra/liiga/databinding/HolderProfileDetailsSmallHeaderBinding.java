/*
 * Declares the typed binding for a small header row in the profile details list. It exposes a
 * LiigaTextView as titleText and holds one bindable variable, the header state mData, whose setter
 * the subclass implements by storing the value and scheduling a rebind. Every inflate and bind
 * factory goes through ViewDataBinding with this row's layout resource, and the default binding
 * component is used where none is passed.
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
 * Abstract binding for R.layout.holder_profile_details_small_header; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsSmallHeaderBinding extends ViewDataBinding {
    /**
     * The header's text view, assigned once in the constructor.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    /**
     * Header state read on each binding pass; it is null until setData runs.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSmallHeaderVm mData;

    /**
     * The subclass passes 0, because nothing in this row is observed.
     */
    protected HolderProfileDetailsSmallHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSmallHeaderVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSmallHeaderVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileDetailsSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout being bound by this class's subclass; attachToRoot
        // decides whether the row is added to root.
        return (HolderProfileDetailsSmallHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_small_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsSmallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsSmallHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the row is detached and gets no parent layout params.
        return (HolderProfileDetailsSmallHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_small_header, null, false, component);
    }
    public static HolderProfileDetailsSmallHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsSmallHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout.
        return (HolderProfileDetailsSmallHeaderBinding) bind(component, view, R.layout.holder_profile_details_small_header);
    }
}
