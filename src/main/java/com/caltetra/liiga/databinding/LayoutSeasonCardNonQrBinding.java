/*
 * Declares the SeasonCardVm and ImageLoaderDelegate variables of the non-QR layout with getters,
 * leaving the setters abstract for the subclass that schedules view updates. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout's id and casts the
 * result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardVm;

/**
 * Binding for R.layout.layout_season_card_non_qr, the detail page of a card without a QR code: its
 * front and back images and the seat.
 */
public abstract class LayoutSeasonCardNonQrBinding extends ViewDataBinding {
    @Bindable
    protected SeasonCardVm mData;
    /**
     * The subclass passes this loader to both image loads; it is null until setImageLoader runs.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected LayoutSeasonCardNonQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable SeasonCardVm data);

    @Nullable
    public SeasonCardVm getData() {
        return mData;
    }

    /**
     * An implementation must store the loader and mark the binding dirty so both image views are
     * loaded again.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static LayoutSeasonCardNonQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardNonQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id mapping to a subclass of this type; attachToRoot true
        // adds the view to root.
        return (LayoutSeasonCardNonQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_non_qr, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSeasonCardNonQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardNonQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutSeasonCardNonQrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_non_qr, null, false, component);
    }
    @NonNull
    public static LayoutSeasonCardNonQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSeasonCardNonQrBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast depends on the id mapping to a
        // subclass of this type.
        return (LayoutSeasonCardNonQrBinding) bind(component, view, R.layout.layout_season_card_non_qr);
    }
}
