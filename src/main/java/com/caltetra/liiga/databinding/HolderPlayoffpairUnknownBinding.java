/*
 * Declares the typed binding for the holder_playoffpair_unknown layout, holding a
 * PlayoffPairUnknownVm and an ImageLoaderDelegate as bindable variables. The protected fields
 * store the variables, and a subclass implements the abstract setters. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers inflate or
 * bind first and then set the variables, since the getters only return what was last set.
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
import com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairUnknownVm;

/**
 * Binding for R.layout.holder_playoffpair_unknown, a playoff pair whose teams are not all known yet.
 */
public abstract class HolderPlayoffpairUnknownBinding extends ViewDataBinding {
    /**
     * Last value given to setData, null until then; the subclass treats null as no pair and clears
     * the texts.
     */
    @Bindable
    protected PlayoffPairUnknownVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected HolderPlayoffpairUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PlayoffPairUnknownVm data);

    @Nullable
    public PlayoffPairUnknownVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderPlayoffpairUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayoffpairUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayoffpairUnknownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_playoffpair_unknown, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayoffpairUnknownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayoffpairUnknownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayoffpairUnknownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_playoffpair_unknown, null, false, component);
    }
    @NonNull
    public static HolderPlayoffpairUnknownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayoffpairUnknownBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayoffpairUnknownBinding) bind(component, view, R.layout.holder_playoffpair_unknown);
    }
}
