/*
 * Typed handle on the SMS login request layout: three text views, the next button, and the phone
 * number field with its enclosing TextInputLayout, plus one bindable SmsLoginViewModel. Static
 * factories inflate or attach the layout through the data binding runtime and cast the result to
 * this type. The subclass implements setVm and keeps the views in step with the view model.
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
 * Abstract binding for R.layout.fragment_login_request_sms; the subclass supplies setVm.
 */
public abstract class FragmentLoginRequestSmsBinding extends ViewDataBinding {
    /**
     * Its text and its visibility both come from the view model's error message in the subclass.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView errorText;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView infoText;
    /**
     * The subclass sets its label and enabled state, and a click calls goToNextStep on the current
     * view model.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    /**
     * Text typed here flows back to the view model's setPhoneNumber through a watcher the subclass
     * installs on a full rebind.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;
    /**
     * Text comes from the view model's loginRequestTitle.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    /**
     * Stays null until setVm runs; meanwhile every bound value falls back to null or false.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel mVm;

    /**
     * The subclass passes six as _localFieldCount, one slot for each observable of the view model
     * it registers.
     */
    protected FragmentLoginRequestSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView errorText, com.caltetra.lib.views.LiigaTextView infoText, com.google.android.material.button.MaterialButton nextButton, com.google.android.material.textfield.TextInputEditText phoneNumberField, com.google.android.material.textfield.TextInputLayout phoneNumberLayout, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.infoText = infoText;
        this.nextButton = nextButton;
        this.phoneNumberField = phoneNumberField;
        this.phoneNumberLayout = phoneNumberLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; views are not updated
     * within this call.
     */
    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm);

    /**
     * Returns the model last passed to setVm, or null.
     */
    @Nullable
    public com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLoginRequestSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRequestSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must map to this binding type, or the cast fails.
        return (FragmentLoginRequestSmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_request_sms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLoginRequestSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters from the root tag are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLoginRequestSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentLoginRequestSmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_request_sms, null, false, component);
    }
    public static FragmentLoginRequestSmsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLoginRequestSmsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginRequestSmsBinding) bind(component, view, R.layout.fragment_login_request_sms);
    }
}
