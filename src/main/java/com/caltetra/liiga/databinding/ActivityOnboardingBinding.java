/*
 * Declares typed handles for the onboarding layout's three views and an ObservableInt slot for the
 * next button's text, with static factories that inflate activity_onboarding or attach to an
 * existing view. Overloads without a component forward to their sibling with the default
 * component. That sibling casts the base class's result to this type. The subclass assigns the
 * view fields through the protected constructor and implements setNextButtonText.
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
 * Binding of R.layout.activity_onboarding: the page pager, its indicator and the next/ready button.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button onBoardingNextPageButton;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator onBoardingPagerIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager onBoardingViewPager;
    /**
     * Holds the ObservableInt passed to setNextButtonText, or null before one is set.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mNextButtonText;

    /**
     * The subclass passes 1 here, reserving one observed slot for nextButtonText.
     */
    protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button onBoardingNextPageButton, me.relex.circleindicator.CircleIndicator onBoardingPagerIndicator, androidx.viewpager.widget.ViewPager onBoardingViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onBoardingNextPageButton = onBoardingNextPageButton;
        this.onBoardingPagerIndicator = onBoardingPagerIndicator;
        this.onBoardingViewPager = onBoardingViewPager;
    }

    /**
     * Implementations observe the given ObservableInt, so a later set() on it refreshes the button
     * without calling this setter again.
     */
    public abstract void setNextButtonText(@Nullable androidx.databinding.ObservableInt nextButtonText);

    @Nullable
    public androidx.databinding.ObservableInt getNextButtonText() {
        return mNextButtonText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
    }
    /**
     * No parent: the root receives no layout parameters from a container.
     */
    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
    }
    /**
     * Attaches to a view already inflated from R.layout.activity_onboarding.
     */
    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnboardingBinding) bind(component, view, R.layout.activity_onboarding);
    }
}
