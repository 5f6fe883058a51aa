/*
 * Declares the typed handle for the product details layout. It exposes the purchase button as a
 * public field and holds two bindable variables, the view model and the image loader. The subclass
 * implements their setters to store the value and schedule a pass, and the getters return the
 * stored references. Every inflate or bind overload resolves to the base class with
 * R.layout.view_product_details, using DataBindingUtil.getDefaultComponent() where no component is
 * given.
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

import com.google.android.material.button.MaterialButton;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel;

/**
 * Binding for R.layout.view_product_details, a product with its buy / use button: image, type,
 * name, description, price, the button, which is enabled once the product is loaded, and the
 * error text of a failed load.
 */
public abstract class ViewProductDetailsBinding extends ViewDataBinding {
    /**
     * This is the only view exposed publicly; the image and text views stay private in the
     * subclass.
     */
    @NonNull
    public final MaterialButton purchaseButton;
    @Bindable
    protected ProductDetailsViewModel mViewModel;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes 8, one slot for each observable it registers.
     */
    protected ViewProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton purchaseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseButton = purchaseButton;
    }

    /**
     * null is allowed; the bound values then read as null and the button as disabled.
     */
    public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

    @Nullable
    public ProductDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * On each pass this loader, together with the current image URL, is handed to the image view's
     * adapter.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_details, root, attachToRoot, component);
    }
    @NonNull
    public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment.
        return (ViewProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_product_details, null, false, component);
    }
    @NonNull
    public static ViewProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout.
        return (ViewProductDetailsBinding) bind(component, view, R.layout.view_product_details);
    }
}
