/*
 * Holds the two bindable variables of the borrowed-from layout, a SeasonCardVm and an
 * ImageLoaderDelegate, with getters here and setters left abstract for the subclass that also
 * refreshes the views. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id and casts the result. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.layout_season_card_borrowed_from_details,
 * the page a borrower sees: whose card it is and until when it is lent.
 */
public abstract class LayoutSeasonCardBorrowedFromDetailsBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can write them; each getter returns the last value set, or
     * null if none was.
     */
    @Bindable
    protected SeasonCardVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected LayoutSeasonCardBorrowedFromDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation has to store the value, mark the binding dirty and request a rebind for
     * the views to change.
     */
    public abstract void setData(@Nullable SeasonCardVm data);

    @Nullable
    public SeasonCardVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static LayoutSeasonCardBorrowedFromDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardBorrowedFromDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if this layout id maps to a subclass of this type; with attachToRoot
        // true the new view is added to root.
        return (LayoutSeasonCardBorrowedFromDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_borrowed_from_details, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutSeasonCardBorrowedFromDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSeasonCardBorrowedFromDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view is not attached, and the caller adds it.
        return (LayoutSeasonCardBorrowedFromDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_season_card_borrowed_from_details, null, false, component);
    }
    @NonNull
    public static LayoutSeasonCardBorrowedFromDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSeasonCardBorrowedFromDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSeasonCardBorrowedFromDetailsBinding) bind(component, view, R.layout.layout_season_card_borrowed_from_details);
    }
}
