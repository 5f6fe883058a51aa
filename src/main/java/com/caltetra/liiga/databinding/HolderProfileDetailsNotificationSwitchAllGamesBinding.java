/*
 * Declares the typed binding for the all-games notification switch row. It exposes the row's
 * SwitchCompat as toggle and holds two bindable variables: the row state mData and the
 * ProfileViewModel mViewModel. Their setters are abstract, and the concrete subclass implements
 * them by storing the value and scheduling a rebind that pushes it into toggle. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this row's layout resource. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for R.layout.holder_profile_details_notification_switch_all_games; the subclass supplies setData, setViewModel.
 */
public abstract class HolderProfileDetailsNotificationSwitchAllGamesBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; it is assigned once in the constructor from the view the
     * subclass located in the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    /**
     * Protected so the subclass setter can assign it directly; getData returns whatever was last
     * set, which is null until a setter runs.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchAllGamesVm mData;
    /**
     * Source of the notifications service that a tap on toggle acts on; it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 2, one for the checked flag and one for the enabled flag.
     */
    protected HolderProfileDetailsNotificationSwitchAllGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchAllGamesVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchAllGamesVm getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is bound by this class's subclass.
        // attachToRoot decides whether the inflated row is added to root or only sized against it.
        return (HolderProfileDetailsNotificationSwitchAllGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch_all_games, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and without parent
        // layout params.
        return (HolderProfileDetailsNotificationSwitchAllGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch_all_games, null, false, component);
    }
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchAllGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (HolderProfileDetailsNotificationSwitchAllGamesBinding) bind(component, view, R.layout.holder_profile_details_notification_switch_all_games);
    }
}
