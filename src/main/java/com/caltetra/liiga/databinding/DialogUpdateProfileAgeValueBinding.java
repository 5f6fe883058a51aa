/*
 * Declares the typed handle for the birth-date dialog layout, exposing its save button and date
 * picker and remembering the last view model set. The concrete subclass implements setViewModel so
 * that a new value also marks the binding dirty. The static inflate and bind methods pass this
 * layout's id to the data-binding runtime and cast the result to this type.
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
 * Abstract binding for R.layout.dialog_update_profile_age_value; the subclass supplies setViewModel.
 */
public abstract class DialogUpdateProfileAgeValueBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    /**
     * The subclass only locates this view through its id map and binds no expression to it, so any
     * reading or setting of the date happens outside the binding.
     */
    @NonNull
    public final android.widget.DatePicker updateDatePicker;
    /**
     * The subclass reads this at click time when save is tapped.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel mViewModel;

    protected DialogUpdateProfileAgeValueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton saveButton, android.widget.DatePicker updateDatePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.updateDatePicker = updateDatePicker;
    }

    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null before the first call.
     */
    @Nullable
    public com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateAgeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogUpdateProfileAgeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateProfileAgeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUpdateProfileAgeValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_profile_age_value, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUpdateProfileAgeValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateProfileAgeValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached, with no parent and no attachment.
        return (DialogUpdateProfileAgeValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_profile_age_value, null, false, component);
    }
    /**
     * Delegates with the default component; the view must come from this layout.
     */
    public static DialogUpdateProfileAgeValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateProfileAgeValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUpdateProfileAgeValueBinding) bind(component, view, R.layout.dialog_update_profile_age_value);
    }
}
