/*
 * Declares the binding contract for the holder_profile_details_notification_checkbox layout. A
 * single AppCompatCheckBox is exposed as toggle, and there are two bindable slots for the checkbox
 * row model and the profile view model. Setting either is left to a subclass, while the getters
 * return the last stored value or null. The static factories inflate the layout, with or without a
 * parent, or bind an existing view. Component-free overloads fetch DataBindingUtil's default
 * component and call the component-taking ones, which cast ViewDataBinding's result to this type.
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
 * Abstract binding for R.layout.holder_profile_details_notification_checkbox; the subclass supplies setData, setViewModel.
 */
public abstract class HolderProfileDetailsNotificationCheckboxBinding extends ViewDataBinding {
    /**
     * The only view exposed; the checkbox itself carries the row's label, checked and enabled
     * state, and tap handling.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox toggle;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm mData;
    /**
     * Kept beside mData because a tap needs both: the service comes from here and the tag from the
     * row model.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to the superclass, which sizes its observer table from it. The
     * toggle arrives already located.
     */
    protected HolderProfileDetailsNotificationCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatCheckBox toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HolderProfileDetailsNotificationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and becomes the parent only if attachToRoot is true. The
        // cast needs the layout's binding to be this type or a subclass.
        return (HolderProfileDetailsNotificationCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_checkbox, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsNotificationCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (HolderProfileDetailsNotificationCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_checkbox, null, false, component);
    }
    public static HolderProfileDetailsNotificationCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsNotificationCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout.
        return (HolderProfileDetailsNotificationCheckboxBinding) bind(component, view, R.layout.holder_profile_details_notification_checkbox);
    }
}
