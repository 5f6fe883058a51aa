/*
 * Declares the public side of the shot map binding: a scroll view, the header's own nested binding
 * and the shot list as public fields, plus an image loader and a view model as bindable inputs
 * with abstract setters. Screens obtain it through the static inflate and bind factories, which
 * cast the library's result to this type, and then supply the two inputs through the setters,
 * which a subclass implements. The getters return whatever was last set.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel;

/**
 * Binding for R.layout.fragment_game_details_shot_map: the shot map header over the list of shots.
 */
public abstract class FragmentGameDetailsShotMapBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    /**
     * This is the binding of the included header layout rather than a plain view, so the header's
     * own views and variables are reached through it.
     */
    @NonNull
    public final ViewShotMapHeaderBinding shotMapHeader;
    @NonNull
    public final RecyclerView shotMapRecyclerView;
    /**
     * Both inputs are null until set, and the getters return the stored value as is.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    @Bindable
    protected GameDetailsViewModel mViewModel;

    /**
     * The three views arrive already resolved and are stored as final fields.
     */
    protected FragmentGameDetailsShotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView scrollView,
        ViewShotMapHeaderBinding shotMapHeader,
        RecyclerView shotMapRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.shotMapHeader = shotMapHeader;
        this.shotMapRecyclerView = shotMapRecyclerView;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

    @Nullable
    public GameDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGameDetailsShotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsShotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters and, when attachToRoot is true, receives the view;
        // in either case the binding is for the layout's root.
        return (FragmentGameDetailsShotMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_shot_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsShotMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsShotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's own layout parameters are not applied by the inflater.
        return (FragmentGameDetailsShotMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_shot_map, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsShotMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsShotMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of this layout; the result is cast to this type.
        return (FragmentGameDetailsShotMapBinding) bind(component, view, R.layout.fragment_game_details_shot_map);
    }
}
