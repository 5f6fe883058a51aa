/*
 * Defines the abstract binding for the onboarding welcome page, carrying a bindable page content
 * object and a bindable image loader. The getters read the protected fields, and the abstract
 * setters are implemented by a subclass that writes into views. Static inflate and bind overloads
 * produce an instance for the welcome layout resource, either from a new inflation or from an
 * existing view. Where no component is passed, they fetch DataBindingUtil's default component
 * first.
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
 * Binding of R.layout.fragment_on_boarding_welcome_screen: the welcome page of onboarding.
 */
public abstract class FragmentOnBoardingWelcomeScreenBinding extends ViewDataBinding {
    /**
     * Null until setContent stores a value; the subclass reads it when it rebinds.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent mContent;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes 0 as the local field count, so the base class watches no observable
     * fields.
     */
    protected FragmentOnBoardingWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(@Nullable com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent content);

    @Nullable
    public com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent getContent() {
        return mContent;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static FragmentOnBoardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOnBoardingWelcomeScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_welcome_screen, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Because no parent is supplied, inflation uses a null root and does not attach, so the
        // caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentOnBoardingWelcomeScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_welcome_screen, null, false, component);
    }
    @NonNull
    public static FragmentOnBoardingWelcomeScreenBinding bind(@NonNull View view) {
        // Binds to a view that already holds this layout rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnBoardingWelcomeScreenBinding) bind(component, view, R.layout.fragment_on_boarding_welcome_screen);
    }
}
