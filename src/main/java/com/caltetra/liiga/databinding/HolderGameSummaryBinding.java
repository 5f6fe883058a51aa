/*
 * Typed handle for the game summary layout, with two inputs: the GameSummaryVm and the
 * ImageLoaderDelegate that loads its picture. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a view inflated
 * earlier. The forms without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * implements both setters, each storing its value and scheduling a rebind; the getters only read
 * the stored fields.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GameSummaryVm;

/**
 * Binding for R.layout.holder_game_summary: the summary video's thumbnail; a tap opens the video.
 */
public abstract class HolderGameSummaryBinding extends ViewDataBinding {
    /**
     * Set through setData. A null model makes the subclass skip the image load.
     */
    @Bindable
    protected GameSummaryVm mData;
    /**
     * Independent of mData, and the two may be set in either order. Each setter requests its own
     * rebind, and the image is loaded with whatever loader is stored at that moment.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderGameSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GameSummaryVm data);

    @Nullable
    public GameSummaryVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once. false returns it detached, with root
        // only lending layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderGameSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_summary, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to passing a null root and false for attachToRoot.
        return (HolderGameSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game_summary, null, false, component);
    }
    @NonNull
    public static HolderGameSummaryBinding bind(@NonNull View view) {
        // Wraps an existing summary view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderGameSummaryBinding) bind(component, view, R.layout.holder_game_summary);
    }
}
