/*
 * Declares the typed handle for the e-mail-in-use dialog layout: three view fields for a title
 * text and two buttons, plus static factories that inflate the layout or bind an existing view of
 * it. Each factory ends in the library's inflateInternal or bind with this layout's id. The
 * library returns the concrete subclass instance, which is cast back to this type. The constructor
 * only stores the views it is handed; finding them in the view tree is left to the subclass.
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
 * Abstract binding for R.layout.dialog_email_is_in_use.
 */
public abstract class DialogEmailIsInUseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton emailDialogDismissButton;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView emailTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton navigateToLoginButton;

    /**
     * Stores the three views passed by the subclass; two share the button type, so a swapped call
     * would still compile and bind the wrong buttons.
     */
    protected DialogEmailIsInUseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton emailDialogDismissButton, com.caltetra.lib.views.LiigaTextView emailTitle, com.google.android.material.button.MaterialButton navigateToLoginButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailDialogDismissButton = emailDialogDismissButton;
        this.emailTitle = emailTitle;
        this.navigateToLoginButton = navigateToLoginButton;
    }

    @NonNull
    public static DialogEmailIsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEmailIsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEmailIsInUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_email_is_in_use, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEmailIsInUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEmailIsInUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogEmailIsInUseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_email_is_in_use, null, false, component);
    }
    public static DialogEmailIsInUseBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_email_is_in_use, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEmailIsInUseBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogEmailIsInUseBinding) bind(component, view, R.layout.dialog_email_is_in_use);
    }
}
