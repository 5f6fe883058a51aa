/*
 * Holds typed references to the cancel and delete buttons of R.layout.dialog_delete_user, with
 * static factories that inflate that layout or attach to an existing view. It declares no bindable
 * variable, so click handling has to be set on the buttons by the code that uses the binding.
 * Overloads without a component forward to their sibling with the default component. That sibling
 * casts the base class's result to this type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Abstract binding for R.layout.dialog_delete_user.
 */
public abstract class DialogDeleteUserBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteSubmitButton;

    /**
     * The subclass passes the two buttons from its mapped slots through this constructor.
     */
    protected DialogDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton deleteSubmitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteSubmitButton = deleteSubmitButton;
    }

    /**
     * With attachToRoot false, root only lends layout parameters.
     */
    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogDeleteUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no container layout parameters.
     */
    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogDeleteUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_user, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.dialog_delete_user.
     */
    public static DialogDeleteUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDeleteUserBinding) bind(component, view, R.layout.dialog_delete_user);
    }
}
