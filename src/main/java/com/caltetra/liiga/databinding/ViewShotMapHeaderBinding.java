/*
 * Declares the shot map header binding. It exposes the ShotMapView and the AutoCompleteTextView as
 * public fields, and it holds an image loader and a GameDetailsViewModel as variables. Its
 * implementation fills the remaining views from the view model's shot details and shot map state,
 * and routes taps on three filter views back to that view model. Callers get an instance from one
 * of the inflate or bind methods, then set both variables.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel;
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapView;

/**
 * Binding for R.layout.view_shot_map_header: the rink with the shots, the shot under the list's top, the shot type filters and the player filter.
 */
public abstract class ViewShotMapHeaderBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; executeBindings never writes to this view.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteTextView;
    /**
     * Assigned once here; no binding expression updates this view.
     */
    @NonNull
    public final ShotMapView shotMap;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    /**
     * The setter calls notifyPropertyChanged(BR.viewModel), so observers of this binding see each
     * change.
     */
    @Bindable
    protected GameDetailsViewModel mViewModel;

    /**
     * The subclass passes in these two views after mapBindings has found them by id.
     */
    protected ViewShotMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoCompleteTextView autoCompleteTextView,
        ShotMapView shotMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.shotMap = shotMap;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * A null view model is accepted; filter taps then do nothing and the bound views get empty or
     * zero values.
     */
    public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

    @Nullable
    public GameDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewShotMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShotMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewShotMapHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shot_map_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewShotMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewShotMapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewShotMapHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shot_map_header, null, false, component);
    }
    @NonNull
    public static ViewShotMapHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewShotMapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view must come from
        // R.layout.view_shot_map_header for the cast to hold.
        return (ViewShotMapHeaderBinding) bind(component, view, R.layout.view_shot_map_header);
    }
}
