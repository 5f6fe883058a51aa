/*
 * Exposes the toolbar and title of the notification settings layout and holds its one bindable
 * variable, a NotificationSettingsViewModel, through which the layout's switches are driven.
 * Instances come from the static inflate or bind methods. The concrete subclass implements
 * setViewModel so that setting the variable also schedules a refresh of the views. getViewModel
 * only returns what was last set, which may be null.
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
 * Binding of R.layout.fragment_notification_settings: the on/off, sound and vibrate switches (API < 26).
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written only by the subclass's setViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel mViewModel;

    protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the view model and request a rebind, so the switch states follow it on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id to inflateInternal. The root supplies layout parameters and, when
        // attachToRoot is true, becomes the parent the view is added to.
        return (FragmentNotificationSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // container.
        return (FragmentNotificationSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
    }
    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was inflated from fragment_notification_settings without inflating
        // anything new.
        return (FragmentNotificationSettingsBinding) bind(component, view, R.layout.fragment_notification_settings);
    }
}
