/*
 * Declares the binding for the finals image row. It keeps two bindable inputs, a FinalsImgVm and
 * an ImageLoaderDelegate; the subclass supplies both setters, and the getters return whatever was
 * last stored. The static inflate and bind overloads all resolve to the holder_finals_img layout
 * through ViewDataBinding and cast the result to this type; the overloads without a component use
 * DataBindingUtil's default.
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
import com.caltetra.liiga.presentation.ui.playoffs.list.FinalsImgVm;

/**
 * Binding for R.layout.holder_finals_img, the finals image under the last phase.
 */
public abstract class HolderFinalsImgBinding extends ViewDataBinding {
    /**
     * The model supplies the image source and may be null.
     */
    @Bindable
    protected FinalsImgVm mData;
    /**
     * This is held apart from the model so that changing the loader alone can trigger a reload.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * No views are passed up to this base class; the subclass keeps the image view itself.
     */
    protected HolderFinalsImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FinalsImgVm data);

    @Nullable
    public FinalsImgVm getData() {
        return mData;
    }

    /**
     * The subclass marks its own dirty bit here, separate from the bit for data.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderFinalsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFinalsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only shapes the layout params of the returned
        // view.
        return (HolderFinalsImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_finals_img, root, attachToRoot, component);
    }
    @NonNull
    public static HolderFinalsImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFinalsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (HolderFinalsImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_finals_img, null, false, component);
    }
    @NonNull
    public static HolderFinalsImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderFinalsImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Recovers the binding of a view that was already inflated with this layout.
        return (HolderFinalsImgBinding) bind(component, view, R.layout.holder_finals_img);
    }
}
