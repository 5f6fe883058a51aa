/*
 * Holds typed references to the feedback screen's rating bar, text input and send button, together
 * with its MobilePurchaseViewModel variable, and offers static factories that inflate or attach
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, which cast the ViewDataBinding result to this type. The concrete
 * subclass implements setViewModel and handles the send click.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_feedback.
 */
public abstract class FragmentMobilePurchaseFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackInput;
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final MaterialButton sendButton;
    /**
     * The subclass's setViewModel sets this field, and it is null until then. getViewModel returns
     * it unchanged.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * The subclass passes 0 as _localFieldCount because it watches no observables. rating and
     * feedbackInput arrive as plain views whose values this binding never reads.
     */
    protected FragmentMobilePurchaseFeedbackBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText feedbackInput, RatingBar rating, MaterialButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackInput = feedbackInput;
        this.rating = rating;
        this.sendButton = sendButton;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only lends layout parameters and the caller must add
        // the view.
        return (FragmentMobilePurchaseFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root view gets no parent layout parameters.
        return (FragmentMobilePurchaseFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_feedback, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating one.
        return (FragmentMobilePurchaseFeedbackBinding) bind(component, view, R.layout.fragment_mobile_purchase_feedback);
    }
}
