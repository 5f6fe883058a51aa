/*
 * Typed handle for the home feed large-image layout, taking a LargeImageItemVm and the
 * ImageLoaderDelegate used for its picture. All inflate overloads reach
 * ViewDataBinding.inflateInternal with the same layout id, and bind adopts a view inflated
 * earlier. The overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements both setters, which store the value and schedule a rebind; the getters
 * return the stored fields as they are.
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
import com.caltetra.liiga.presentation.ui.home.feeds.list.LargeImageItemVm;

/**
 * Binding for R.layout.holder_home_large_image_item, a news or video row of a home feed.
 */
public abstract class HolderHomeLargeImageItemBinding extends ViewDataBinding {
    /**
     * Null is allowed; the subclass then binds null texts and a null image url.
     */
    @Bindable
    protected LargeImageItemVm mData;
    /**
     * May arrive before or after the model, since each setter requests its own rebind.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderHomeLargeImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable LargeImageItemVm data);

    @Nullable
    public LargeImageItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderHomeLargeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false gives the view layout params from root without
        // adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderHomeLargeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderHomeLargeImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_large_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderHomeLargeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderHomeLargeImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns the view detached with no parent; the caller adds the root view itself.
        return (HolderHomeLargeImageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_large_image_item, null, false, component);
    }
    @NonNull
    public static HolderHomeLargeImageItemBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderHomeLargeImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderHomeLargeImageItemBinding) bind(component, view, R.layout.holder_home_large_image_item);
    }
}
