/*
 * Declares the binding contract for the profile header notifications layout: it exposes the
 * notifications image button and a LiigaTextView title and holds a ProfileHeaderNotificationsVm.
 * The subclass binds only the title and implements setData, which stores the model and schedules a
 * rebind. Every static inflate and bind overload resolves the binding for
 * R.layout.holder_profile_header_notifications.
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
 * Abstract binding for R.layout.holder_profile_header_notifications; the subclass supplies setData.
 */
public abstract class HolderProfileHeaderNotificationsBinding extends ViewDataBinding {
    /**
     * Found by view id in the subclass and never bound to the model, so any click handling must be
     * attached through this field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton notificationsButton;
    /**
     * Receives the model's title string resource in the subclass's executeBindings.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    /**
     * Null until setData is called; getData returns the latest model even before the title has
     * been rebound.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderNotificationsVm mData;

    /**
     * Button first, then title; the subclass passes its mapped views in this order.
     */
    protected HolderProfileHeaderNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageButton notificationsButton, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsButton = notificationsButton;
        this.titleText = titleText;
    }

    /**
     * Implementations set a dirty bit and request a rebind, so the title updates on the next pass.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderNotificationsVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderNotificationsVm getData() {
        return mData;
    }

    /**
     * Uses the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static HolderProfileHeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params; the view is attached only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static HolderProfileHeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProfileHeaderNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_notifications, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view gets no container layout params.
     */
    @NonNull
    public static HolderProfileHeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileHeaderNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileHeaderNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_notifications, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the lookup is keyed by the layout id.
     */
    public static HolderProfileHeaderNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileHeaderNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileHeaderNotificationsBinding) bind(component, view, R.layout.holder_profile_header_notifications);
    }
}
