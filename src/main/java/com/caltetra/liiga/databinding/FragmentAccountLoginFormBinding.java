/*
 * Abstract binding for the fragment_account_login_form layout. It holds each view that has an id
 * as a final non-null field, along with the bindable AccountLoginViewModel. A generated subclass
 * implements setViewModel and fills the fields through the protected constructor. The static
 * inflate and bind helpers create instances through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed in.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel;

public abstract class FragmentAccountLoginFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton appleLoginButton;
    @NonNull
    public final ConstraintLayout dividerContainer;
    @NonNull
    public final LiigaTextView dividerText;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AppCompatImageButton facebookLoginButton;
    @NonNull
    public final LiigaTextView forgottenPasswordLink;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final AppCompatImageButton googleLoginButton;
    @NonNull
    public final LiigaTextView infoText;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final TextInputEditText passwordField;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final LiigaTextView signUpText;
    @NonNull
    public final View socialMediaLoginDividerLeft;
    @NonNull
    public final View socialMediaLoginDividerRight;
    @NonNull
    public final ConstraintLayout socialMediaLoginsContainer;
    @NonNull
    public final AppCompatImageView teamLogo;
    @NonNull
    public final ConstraintLayout textFieldContainer;
    @NonNull
    public final LiigaTextView welcomeText;
    /**
     * Set by the subclass's setViewModel; getViewModel returns it, which is null until a model is
     * set.
     */
    @Bindable
    protected AccountLoginViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already cast from the mapped bindings array and are assigned once, never reassigned.
     */
    protected FragmentAccountLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton appleLoginButton, ConstraintLayout dividerContainer,
        LiigaTextView dividerText, TextInputEditText emailField, TextInputLayout emailLayout,
        AppCompatImageButton facebookLoginButton, LiigaTextView forgottenPasswordLink,
        ConstraintLayout formLayout, AppCompatImageButton googleLoginButton,
        LiigaTextView infoText, MaterialButton loginButton, TextInputEditText passwordField,
        TextInputLayout passwordLayout, LiigaTextView signUpText, View socialMediaLoginDividerLeft,
        View socialMediaLoginDividerRight, ConstraintLayout socialMediaLoginsContainer,
        AppCompatImageView teamLogo, ConstraintLayout textFieldContainer,
        LiigaTextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appleLoginButton = appleLoginButton;
        this.dividerContainer = dividerContainer;
        this.dividerText = dividerText;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.facebookLoginButton = facebookLoginButton;
        this.forgottenPasswordLink = forgottenPasswordLink;
        this.formLayout = formLayout;
        this.googleLoginButton = googleLoginButton;
        this.infoText = infoText;
        this.loginButton = loginButton;
        this.passwordField = passwordField;
        this.passwordLayout = passwordLayout;
        this.signUpText = signUpText;
        this.socialMediaLoginDividerLeft = socialMediaLoginDividerLeft;
        this.socialMediaLoginDividerRight = socialMediaLoginDividerRight;
        this.socialMediaLoginsContainer = socialMediaLoginsContainer;
        this.teamLogo = teamLogo;
        this.textFieldContainer = textFieldContainer;
        this.welcomeText = welcomeText;
    }

    public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

    @Nullable
    public AccountLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding; the cast holds because the
        // layout's generated implementation extends this class.
        return (FragmentAccountLoginFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_form, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is neither attached to a parent nor given layout
        // parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountLoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAccountLoginFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_login_form, null, false, component);
    }
    @NonNull
    public static FragmentAccountLoginFormBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding mapper which implementation to build for the given
        // view.
        return (FragmentAccountLoginFormBinding) bind(component, view, R.layout.fragment_account_login_form);
    }
}
