/*
 * Declares the typed binding for the favourite-games notification switch row. It exposes the row's
 * SwitchCompat as toggle and carries two bindable variables: the row state mData and the
 * ProfileViewModel mViewModel. The abstract setters are filled in by the concrete subclass, which
 * stores each value and schedules a rebind into toggle. Every static factory inflates or binds
 * this row's layout resource through ViewDataBinding, and the overloads without a component use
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
 * Abstract binding for R.layout.holder_profile_details_notification_switch_favourite_games; the subclass supplies setData, setViewModel.
 */
public abstract class HolderProfileDetailsNotificationSwitchFavouriteGamesBinding extends ViewDataBinding {
    /**
     * The row's switch, assigned once in the constructor from the view the subclass found in the
     * layout.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    /**
     * Row state read on each binding pass; it is null until setData runs, and the switch then
     * shows unchecked and disabled.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchFavouriteGamesVm mData;
    /**
     * Gives the click handler access to the notifications service; it is not read when the views
     * are bound.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mViewModel;

    /**
     * The subclass passes 2 here, one slot for the checked observable and one for the enabled
     * observable.
     */
    protected HolderProfileDetailsNotificationSwitchFavouriteGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchFavouriteGamesVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationsSwitchFavouriteGamesVm getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout being bound by this class's subclass; attachToRoot
        // decides whether the row is added to root.
        return (HolderProfileDetailsNotificationSwitchFavouriteGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch_favourite_games, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return (HolderProfileDetailsNotificationSwitchFavouriteGamesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_switch_favourite_games, null, false, component);
    }
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsNotificationSwitchFavouriteGamesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than creating one.
        return (HolderProfileDetailsNotificationSwitchFavouriteGamesBinding) bind(component, view, R.layout.holder_profile_details_notification_switch_favourite_games);
    }
}
