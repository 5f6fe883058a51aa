/*
 * Declares the typed handle for the gender dialog layout. It exposes three option buttons, a
 * LinearLayout holding them and a save button, and keeps the last view model set. The concrete
 * subclass supplies setViewModel so that a new value can mark the binding dirty and request a
 * rebind. The static inflate and bind overloads pass this layout's id to the data-binding runtime
 * and cast what it returns to this type.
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
 * Abstract binding for R.layout.dialog_update_profile_gender_value; the subclass supplies setViewModel.
 */
public abstract class DialogUpdateProfileGenderValueBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton femaleButton;
    /**
     * Typed as a LinearLayout, unlike the MaterialButton fields around it.
     */
    @NonNull
    public final android.widget.LinearLayout genderButtons;
    @NonNull
    public final com.google.android.material.button.MaterialButton maleButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton otherButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel mViewModel;

    /**
     * Parameters follow the field order. Four of them are MaterialButton, so swapping two would
     * still compile but store the wrong button.
     */
    protected DialogUpdateProfileGenderValueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton femaleButton, android.widget.LinearLayout genderButtons, com.google.android.material.button.MaterialButton maleButton, com.google.android.material.button.MaterialButton otherButton, com.google.android.material.button.MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femaleButton = femaleButton;
        this.genderButtons = genderButtons;
        this.maleButton = maleButton;
        this.otherButton = otherButton;
        this.saveButton = saveButton;
    }

    /**
     * Implementations must also set a dirty bit and request a rebind; assigning mViewModel
     * directly skips both.
     */
    public abstract void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel viewModel);

    @Nullable
    public com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogUpdateProfileGenderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateProfileGenderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in inflateInternal with this layout's id; attachToRoot decides
        // whether the new view is added to root.
        return (DialogUpdateProfileGenderValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_profile_gender_value, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUpdateProfileGenderValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateProfileGenderValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogUpdateProfileGenderValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_update_profile_gender_value, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static DialogUpdateProfileGenderValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateProfileGenderValueBinding bind(@NonNull View view, @Nullable Object component) {
        // This deprecated overload lets a caller pass its own component, which is forwarded
        // unchanged to the runtime.
        return (DialogUpdateProfileGenderValueBinding) bind(component, view, R.layout.dialog_update_profile_gender_value);
    }
}
