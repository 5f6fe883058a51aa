/*
 * Declares the typed handle on the playoff pair row layout, holding the bound PlayoffPairVm and
 * the ImageLoaderDelegate for the team logos. It exposes no view fields, because the subclass
 * keeps its own private references. Every inflate and bind overload resolves
 * R.layout.holder_playoff_pair through ViewDataBinding and casts the result to this type.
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
import com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairVm;

/**
 * Binding for R.layout.holder_playoff_pair, a playoff pair with both teams known.
 */
public abstract class HolderPlayoffPairBinding extends ViewDataBinding {
    /**
     * Model last passed to setData, or null before the first call.
     */
    @Bindable
    protected PlayoffPairVm mData;
    /**
     * Loader last passed to setImageLoader, set independently of the model.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * Passes no views up. The subclass gives a local field count of 0.
     */
    protected HolderPlayoffPairBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PlayoffPairVm data);

    @Nullable
    public PlayoffPairVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderPlayoffPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayoffPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayoffPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_playoff_pair, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayoffPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayoffPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayoffPairBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_playoff_pair, null, false, component);
    }
    @NonNull
    public static HolderPlayoffPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayoffPairBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayoffPairBinding) bind(component, view, R.layout.holder_playoff_pair);
    }
}
