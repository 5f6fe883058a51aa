/*
 * Declares the binding contract for the holder_profile_details_notification_banner layout. A
 * banner text view and a Material button are exposed as final fields, and there are two bindable
 * slots: the banner model and the profile screen's view model. A subclass implements both setters,
 * and the getters only return what was last stored, which is null before that. The static inflate
 * and bind factories route through the overloads that take a component, the others fetching
 * DataBindingUtil's default component first. Those overloads cast the ViewDataBinding result to
 * this type.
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
 * Abstract binding for R.layout.holder_profile_details_notification_banner; the subclass supplies setData, setViewModel.
 */
public abstract class HolderProfileDetailsNotificationBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView bannerText;
    /**
     * Public and final like bannerText, so callers reach the button without looking it up.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton notificationsDisabledButton;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationBannerVm mData;
    /**
     * A second bindable slot next to mData. Each has its own setter, so either can be replaced
     * without touching the other.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mViewModel;

    /**
     * Receives both views already located. _localFieldCount passes straight to the superclass.
     */
    protected HolderProfileDetailsNotificationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView bannerText, com.google.android.material.button.MaterialButton notificationsDisabledButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerText = bannerText;
        this.notificationsDisabledButton = notificationsDisabledButton;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationBannerVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationBannerVm getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HolderProfileDetailsNotificationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        // The cast needs this layout's binding to derive from this type.
        return (HolderProfileDetailsNotificationBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_banner, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileDetailsNotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileDetailsNotificationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A parentless inflate: the result is not attached anywhere.
        return (HolderProfileDetailsNotificationBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_details_notification_banner, null, false, component);
    }
    public static HolderProfileDetailsNotificationBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileDetailsNotificationBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout; nothing is inflated.
        return (HolderProfileDetailsNotificationBannerBinding) bind(component, view, R.layout.holder_profile_details_notification_banner);
    }
}
