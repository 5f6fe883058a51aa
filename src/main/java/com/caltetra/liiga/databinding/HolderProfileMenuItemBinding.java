/*
 * Declares the typed handle for a profile menu row: its one title text view and the
 * ProfileMenuItemVm kept in mData. Static inflate and bind methods create or attach a binding for
 * R.layout.holder_profile_menu_item and cast it to this type. Storing the model and refreshing the
 * view is left to the subclass's setData.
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
 * Abstract binding for R.layout.holder_profile_menu_item; the subclass supplies setData.
 */
public abstract class HolderProfileMenuItemBinding extends ViewDataBinding {
    /**
     * Final and set by the constructor, so it keeps pointing at the same view.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm mData;

    /**
     * The subclass passes zero for _localFieldCount, so the base class observes no fields.
     */
    protected HolderProfileMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout parameters and the inflated view
        // stays detached.
        return (HolderProfileMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_menu_item, null, false, component);
    }
    public static HolderProfileMenuItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileMenuItemBinding) bind(component, view, R.layout.holder_profile_menu_item);
    }
}
