/*
 * Declares the typed binding for the holder_product layout. A ProductItemVm and an
 * ImageLoaderDelegate are its two bindable variables, kept in protected fields and set through
 * abstract setters that a subclass implements. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.holder_product, and the bind overloads go to
 * ViewDataBinding.bind. In both, the component defaults to DataBindingUtil.getDefaultComponent().
 * The getters return the fields as last set, or null before any set.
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
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.products.available.ProductItemVm;

/**
 * Binding for R.layout.holder_product, one product of the grid: image, name, price and the
 * purchase text. A product that needs a team subscription the user lacks is shown dimmed.
 */
public abstract class HolderProductBinding extends ViewDataBinding {
    /**
     * The subclass reads the image URL, title, price, purchase text and enabled flag from this.
     */
    @Bindable
    protected ProductItemVm mData;
    /**
     * Used to load the product image from a URL rather than from a drawable resource.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable ProductItemVm data);

    @Nullable
    public ProductItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_product, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is created detached.
        return (HolderProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_product, null, false, component);
    }
    @NonNull
    public static HolderProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProductBinding) bind(component, view, R.layout.holder_product);
    }
}
