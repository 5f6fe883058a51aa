/*
 * Abstract binding for an account info form with email, first name, last name and phone number
 * inputs, each an edit field paired with a TextInputLayout, plus one AccountFormState. Callers get
 * an instance from inflate or bind. The constructor only stores the views handed in by the
 * subclass, and getState returns whatever the subclass last stored in mState.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.AccountFormState;

/**
 * Abstract binding for R.layout.view_account_info_form; the subclass supplies setState. Every view
 * field is final and set once in the constructor.
 */
public abstract class ViewAccountInfoFormBinding extends ViewDataBinding {
    /**
     * Each Field holds the typed text, while the matching Layout is the TextInputLayout container
     * around it, giving every input two separate handles.
     */
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText firstNameField;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText lastNameField;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputEditText phoneNumberField;
    @NonNull
    public final TextInputLayout phoneNumberLayout;
    /**
     * Null until the subclass's setState stores a value, and getState returns that same reference.
     */
    @Bindable
    protected AccountFormState mState;

    protected ViewAccountInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText emailField, TextInputLayout emailLayout, TextInputEditText firstNameField,
        TextInputLayout firstNameLayout, TextInputEditText lastNameField,
        TextInputLayout lastNameLayout, TextInputEditText phoneNumberField,
        TextInputLayout phoneNumberLayout) {
        // The views are assigned after super returns, so they are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.firstNameField = firstNameField;
        this.firstNameLayout = firstNameLayout;
        this.lastNameField = lastNameField;
        this.lastNameLayout = lastNameLayout;
        this.phoneNumberField = phoneNumberField;
        this.phoneNumberLayout = phoneNumberLayout;
    }

    public abstract void setState(@Nullable AccountFormState state);

    @Nullable
    public AccountFormState getState() {
        return mState;
    }

    @NonNull
    public static ViewAccountInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewAccountInfoFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_info_form, root, attachToRoot, component);
    }
    @NonNull
    public static ViewAccountInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAccountInfoFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy.
        return (ViewAccountInfoFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_account_info_form, null, false, component);
    }
    @NonNull
    public static ViewAccountInfoFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewAccountInfoFormBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_account_info_form instead of inflating a
        // new one.
        return (ViewAccountInfoFormBinding) bind(component, view, R.layout.view_account_info_form);
    }
}
