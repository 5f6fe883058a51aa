/*
 * Gives a typed handle on the holder_carbox_ad layout, with the same two bindable inputs as the
 * banner ad row: a BannerAdVm and an ImageLoaderDelegate. The static inflate and bind methods
 * build or wrap R.layout.holder_carbox_ad and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. A
 * subclass implements both setters, and the getters only return the fields it writes.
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
import com.caltetra.liiga.presentation.ui.home.feeds.list.BannerAdVm;

/**
 * Binding for R.layout.holder_carbox_ad, the banner ad page of the team home pager.
 */
public abstract class HolderCarboxAdBinding extends ViewDataBinding {
    /**
     * Ad model from setData; null until set.
     */
    @Bindable
    protected BannerAdVm mData;
    /**
     * Image loader from setImageLoader; null until set.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderCarboxAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BannerAdVm data);

    @Nullable
    public BannerAdVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * attachToRoot true adds the view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static HolderCarboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderCarboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderCarboxAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_carbox_ad, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no container layout parameters.
     */
    @NonNull
    public static HolderCarboxAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderCarboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderCarboxAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_carbox_ad, null, false, component);
    }
    /**
     * The cast assumes view came from holder_carbox_ad.
     */
    @NonNull
    public static HolderCarboxAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderCarboxAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderCarboxAdBinding) bind(component, view, R.layout.holder_carbox_ad);
    }
}
