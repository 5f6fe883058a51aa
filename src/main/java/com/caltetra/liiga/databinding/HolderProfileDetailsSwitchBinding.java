/*
 * Declares the binding contract for the profile details switch row: it exposes the inflated
 * SwitchCompat, holds the bound ProfileDetailsSwitchVm and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.holder_profile_details_switch, and a concrete subclass implements setData.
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
 * Abstract binding for R.layout.holder_profile_details_switch; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsSwitchBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped out of the inflated
     * layout, so it refers to the same switch for the life of this binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSwitchVm mData;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
     * passes the number of registrations it uses.
     */
    protected HolderProfileDetailsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a rebind, so the views change
     * on the next executeBindings pass, not inside this call.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSwitchVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsSwitchVm getData() {
        return mData;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is null unless one was installed with
     * setDefaultComponent.
     */
    @NonNull
    public static HolderProfileDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params for the inflated view, and attachToRoot decides whether the view
     * is added to it; the cast holds because the lookup is keyed by this layout id.
     */
    @NonNull
    @Deprecated
    public static HolderProfileDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProfileDetailsSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_switch, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static HolderProfileDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileDetailsSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_switch, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the lookup is keyed by
     * the layout id, so the view must come from this layout.
     */
    public static HolderProfileDetailsSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileDetailsSwitchBinding) bind(component, view, R.layout.holder_profile_details_switch);
    }
}
