/*
 * Declares the typed handle for the single-game notification dialog layout; unlike the sibling
 * handles it exposes no view fields, because every view in that layout is driven through the view
 * model. It keeps a bindable SingleGameNotificationsViewModel slot that subclasses fill via
 * setViewModel. Static factories inflate or bind the layout by its id, and the concrete subclass
 * the library returns is cast back to this type.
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
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel;

/**
 * Binding for R.layout.dialog_fragment_single_game_notifications: one game's notification switch and event toggles.
 */
public abstract class DialogFragmentSingleGameNotificationsBinding extends ViewDataBinding {
    @Bindable
    protected SingleGameNotificationsViewModel mViewModel;

    /**
     * The local field count is how many observables the subclass may register; the subclass shown
     * passes six.
     */
    protected DialogFragmentSingleGameNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, which the subclass treats as no model: empty text, unchecked toggles and
     * ignored clicks.
     */
    public abstract void setViewModel(@Nullable SingleGameNotificationsViewModel viewModel);

    @Nullable
    public SingleGameNotificationsViewModel getViewModel() {
        // Returns null until setViewModel has stored a model.
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentSingleGameNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentSingleGameNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFragmentSingleGameNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_single_game_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentSingleGameNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentSingleGameNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFragmentSingleGameNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_single_game_notifications, null, false, component);
    }
    @NonNull
    public static DialogFragmentSingleGameNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentSingleGameNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentSingleGameNotificationsBinding) bind(component, view, R.layout.dialog_fragment_single_game_notifications);
    }
}
