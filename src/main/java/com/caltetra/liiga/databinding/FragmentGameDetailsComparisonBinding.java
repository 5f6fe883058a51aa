/*
 * Base type for the before-game comparison binding. It exposes the comparison RecyclerView and
 * ProgressBar as final fields and holds two bindable variables, the image loader and the
 * game-details view model. The subclass implements the two abstract setters, which store the value
 * and mark it dirty; the getters return what was stored. The static inflate and bind overloads
 * resolve R.layout.fragment_game_details_comparison through ViewDataBinding.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * Binding for R.layout.fragment_game_details_comparison. The fragment sets vm and imageLoader; the list is filled by its adapter.
 */
public abstract class FragmentGameDetailsComparisonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView beforeGameComparisonRecyclerView;
    @NonNull
    public final ProgressBar beforeGameProgressBar;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    @Bindable
    protected GameDetailsViewModel mVm;

    /**
     * The parameter order matches the subclass's casts: the list from slot 1, the progress bar
     * from slot 2.
     */
    protected FragmentGameDetailsComparisonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView beforeGameComparisonRecyclerView,
        ProgressBar beforeGameProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeGameComparisonRecyclerView = beforeGameComparisonRecyclerView;
        this.beforeGameProgressBar = beforeGameProgressBar;
    }

    /**
     * The implementation sets dirty bit 0x1 and requests a pass.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        // Null until setImageLoader is called.
        return mImageLoader;
    }

    /**
     * The implementation sets dirty bit 0x2 and requests a pass.
     */
    public abstract void setVm(@Nullable GameDetailsViewModel vm);

    @Nullable
    public GameDetailsViewModel getVm() {
        // Null until setVm is called.
        return mVm;
    }

    @NonNull
    public static FragmentGameDetailsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent, its layout params apply; attachToRoot decides whether the view is added
        // to it.
        return (FragmentGameDetailsComparisonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_comparison, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is detached.
        return (FragmentGameDetailsComparisonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_comparison, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsComparisonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsComparisonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.fragment_game_details_comparison.
        return (FragmentGameDetailsComparisonBinding) bind(component, view, R.layout.fragment_game_details_comparison);
    }
}
