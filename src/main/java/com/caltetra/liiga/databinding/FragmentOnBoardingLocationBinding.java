/*
 * Defines the abstract binding for the location permission page. Besides page content and an image
 * loader, it holds a nullable Boolean that controls the close button. It also exposes the close
 * and give-permission buttons as public fields. Getters return the stored values, while setters
 * are left to the concrete subclass that updates the views. Static inflate and bind overloads
 * create or attach an instance for the fixed layout and use the default binding component when
 * none is given.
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
 * Binding of R.layout.fragment_on_boarding_location: the location permission page of onboarding and of the later location dialog.
 */
public abstract class FragmentOnBoardingLocationBinding extends ViewDataBinding {
    /**
     * Both buttons are passed in by the subclass constructor from its mapped views, so they are
     * non-null once construction completes.
     */
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.Button givePermissionButton;
    @Bindable
    protected com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent mContent;
    /**
     * Kept as a boxed Boolean so it can be null; the subclass unboxes null to false when binding.
     */
    @Bindable
    protected java.lang.Boolean mDisplayCloseButton;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    /**
     * The button arguments come close first, then give-permission; the subclass passes mapped
     * slots 1 and 5.
     */
    protected FragmentOnBoardingLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeButton, android.widget.Button givePermissionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.givePermissionButton = givePermissionButton;
    }

    public abstract void setContent(@Nullable com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent content);

    @Nullable
    public com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent getContent() {
        return mContent;
    }

    public abstract void setDisplayCloseButton(@Nullable java.lang.Boolean displayCloseButton);

    @Nullable
    public java.lang.Boolean getDisplayCloseButton() {
        return mDisplayCloseButton;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static FragmentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters for the new root view.
        return (FragmentOnBoardingLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnBoardingLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view to a
        // hierarchy.
        return (FragmentOnBoardingLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_location, null, false, component);
    }
    @NonNull
    public static FragmentOnBoardingLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class to get the binding for this layout id on an already inflated
        // view.
        return (FragmentOnBoardingLocationBinding) bind(component, view, R.layout.fragment_on_boarding_location);
    }
}
