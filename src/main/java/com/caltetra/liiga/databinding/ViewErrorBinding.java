/*
 * Abstract binding for an error view with an icon, a title and a body text, tied to one
 * ErrorState. inflate and bind return the instance for view_error. The constructor stores the
 * three views, and getErrorState returns what the subclass last stored.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.errors.ErrorState;

/**
 * Abstract binding for R.layout.view_error; the subclass supplies setErrorState. Every view field
 * is final and set once in the constructor.
 */
public abstract class ViewErrorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final LiigaTextView paymentErrorText;
    @NonNull
    public final LiigaTextView paymentErrorTitle;
    /**
     * Null until setErrorState runs, and read back unchanged by getErrorState.
     */
    @Bindable
    protected ErrorState mErrorState;

    /**
     * paymentErrorText comes before paymentErrorTitle, and both are LiigaTextView, so swapping the
     * arguments still compiles.
     */
    protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView errorIcon, LiigaTextView paymentErrorText,
        LiigaTextView paymentErrorTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorIcon = errorIcon;
        this.paymentErrorText = paymentErrorText;
        this.paymentErrorTitle = paymentErrorTitle;
    }

    public abstract void setErrorState(@Nullable ErrorState errorState);

    @Nullable
    public ErrorState getErrorState() {
        return mErrorState;
    }

    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
    }
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return (ViewErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_error, null, false, component);
    }
    @NonNull
    public static ViewErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_error instead of inflating a new one.
        return (ViewErrorBinding) bind(component, view, R.layout.view_error);
    }
}
