/*
 * Abstract binding for the error row of a list: it stores the row's ErrorItemViewModel and an
 * image loader as bindable fields. Its static methods create the binding by inflating holder_error
 * or by attaching to an existing view built from it. Setting either field is left to the concrete
 * subclass, which flags the change and requests a rebind; the getters return the stored reference.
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
 * Binding of R.layout.holder_error: a list row showing an error message.
 */
public abstract class HolderErrorBinding extends ViewDataBinding {
    /**
     * Last value given to setData, possibly null; the subclass reads the error message resource
     * from it.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.errors.ErrorItemViewModel mData;
    /**
     * Last value given to setImageLoader, returned unchanged by getImageLoader.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    protected HolderErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.errors.ErrorItemViewModel data);

    @Nullable
    public com.caltetra.liiga.presentation.errors.ErrorItemViewModel getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_error, root, attachToRoot, component);
    }
    @NonNull
    public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is not attached to any parent; the caller adds it where needed.
        return (HolderErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_error, null, false, component);
    }
    @NonNull
    public static HolderErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result; this holds only if the view came from holder_error.
        return (HolderErrorBinding) bind(component, view, R.layout.holder_error);
    }
}
