/*
 * Declares the typed binding for a generic notification switch row. It exposes the row's
 * SwitchCompat as toggleSwitch and has one bindable variable, the row state mData, whose setter a
 * subclass implements. Unlike the all-games and favourite-games rows it holds no view model, so
 * the binding itself has nothing to forward taps to. The static inflate and bind factories resolve
 * to this row's layout resource, and the default binding component is used where none is passed.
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
 * Abstract binding for R.layout.holder_profile_details_notification_switch; the subclass supplies setData.
 */
public abstract class HolderProfileDetailsNotificationSwitchBinding extends ViewDataBinding {
    /**
     * The switch that shows the row's title and checked state; it is set once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    /**
     * Protected so the subclass setter can assign it; getData returns null until that setter runs.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchVm mData;

    /**
     * The subclass passes 1 as _localFieldCount, because only the checked observable is watched.
     */
    protected HolderProfileDetailsNotificationSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileDetailsNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout is bound by this class's subclass; attachToRoot
        // controls whether the row is added to root.
        return (HolderProfileDetailsNotificationSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached and without parent layout
        // params.
        return (HolderProfileDetailsNotificationSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch, null, false, component);
    }
    public static HolderProfileDetailsNotificationSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout.
        return (HolderProfileDetailsNotificationSwitchBinding) bind(component, view, R.layout.holder_profile_details_notification_switch);
    }
}
