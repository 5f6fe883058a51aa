/*
 * Typed binding for the periods score layout. It holds the bound view model and image loader and
 * offers static factories that either inflate the layout or attach to an existing root view. Every
 * factory passes the layout id to the data binding library's inflateInternal or bind and casts the
 * result to this type. The concrete subclass implements both setters, which store the value and
 * schedule a rebind. Call a factory first, then set the data and the image loader in either order.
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
import com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsItemVm;

/**
 * Binding for R.layout.holder_periods: goals by period, overtime, shootout and total.
 */
public abstract class HolderPeriodsBinding extends ViewDataBinding {
    /**
     * The model most recently passed to setData. It is null until set, and setting it back to null
     * blanks every view on the next binding pass.
     */
    @Bindable
    protected PeriodsItemVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderPeriodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value before it schedules the rebind, so getData returns the new
     * model at once, before the views update.
     */
    public abstract void setData(@Nullable PeriodsItemVm data);

    @Nullable
    public PeriodsItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters registered through DataBindingUtil apply to this
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPeriodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_periods, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent, and the caller must add it to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPeriodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPeriodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_periods, null, false, component);
    }
    @NonNull
    public static HolderPeriodsBinding bind(@NonNull View view) {
        // The view must be the root of a holder_periods layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPeriodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPeriodsBinding) bind(component, view, R.layout.holder_periods);
    }
}
