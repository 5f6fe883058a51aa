/*
 * Declares the typed binding for the season card borrow-details layout. It has two bindable
 * properties, a SeasonCardVm and an ImageLoaderDelegate, each with an abstract setter and a plain
 * getter. The static factories inflate R.layout.layout_season_card_borrow_details or bind an
 * existing view through ViewDataBinding. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). How the two properties reach the views is decided by the
 * subclass that implements the setters.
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
 * Binding for R.layout.layout_season_card_borrow_details,
 * the page an owner sees for a lent card: to whom it is lent and until when.
 */
public abstract class LayoutSeasonCardBorrowDetailsBinding extends ViewDataBinding {
    /**
     * Both fields start null; getData and getImageLoader return them unchanged, including null.
     */
    @Bindable
    protected SeasonCardVm mData;
    /**
     * A second bindable variable, set independently of mData through setImageLoader.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * Forwards its arguments to ViewDataBinding unchanged.
     */
    protected LayoutSeasonCardBorrowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable SeasonCardVm data);

    @Nullable
    public SeasonCardVm getData() {
        return mData;
    }

    /**
     * Declared abstract like setData, so the concrete binding decides how an image loader change
     * is flagged.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static LayoutSeasonCardBorrowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding; its view is getRoot(), which is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardBorrowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutSeasonCardBorrowDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_borrow_details, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSeasonCardBorrowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardBorrowDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches getRoot() where needed.
        return (LayoutSeasonCardBorrowDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_borrow_details, null, false, component);
    }
    @NonNull
    public static LayoutSeasonCardBorrowDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSeasonCardBorrowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already hold this layout's inflated hierarchy.
        return (LayoutSeasonCardBorrowDetailsBinding) bind(component, view, R.layout.layout_season_card_borrow_details);
    }
}
