/*
 * Gives a typed handle on the banner ad layout, with two bindable inputs: the BannerAdVm and the
 * ImageLoaderDelegate that fetches its image. The static inflate and bind methods build or wrap
 * R.layout.holder_banner_ad and cast it to this type. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass implements
 * both setters and updates the views when either input changes.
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
 * Binding for R.layout.holder_banner_ad, a banner ad row of a home feed.
 */
public abstract class HolderBannerAdBinding extends ViewDataBinding {
    /**
     * Ad model from setData; null until set.
     */
    @Bindable
    protected BannerAdVm mData;
    /**
     * Loader used to fetch the ad image. It is null until setImageLoader runs, and the subclass
     * passes it on as is.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static HolderBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderBannerAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_banner_ad, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view gets no container layout parameters.
     */
    @NonNull
    public static HolderBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderBannerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderBannerAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_banner_ad, null, false, component);
    }
    /**
     * The cast assumes view came from holder_banner_ad.
     */
    @NonNull
    public static HolderBannerAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderBannerAdBinding) bind(component, view, R.layout.holder_banner_ad);
    }
}
