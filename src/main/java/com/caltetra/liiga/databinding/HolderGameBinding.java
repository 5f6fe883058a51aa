/*
 * Declares the binding for one row of the games list, with a GameItemViewModel and an
 * ImageLoaderDelegate as bindable inputs. The setters are abstract and are filled in by the
 * implementation; the getters return the stored fields. All the static factories go through
 * ViewDataBinding using the holder_game layout id and cast to this type. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.caltetra.liiga.presentation.ui.games.list.GameItemViewModel;

/**
 * Binding for R.layout.holder_game, one game row of the games list.
 */
public abstract class HolderGameBinding extends ViewDataBinding {
    /**
     * This is null until setData runs, and it supplies all the text and logo ids for the row.
     */
    @Bindable
    protected GameItemViewModel mData;
    /**
     * This is kept separate from the model so the logos can be reloaded when only the loader
     * changes.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * No views are passed to this base class; the implementation holds all eight of them.
     */
    protected HolderGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GameItemViewModel data);

    @Nullable
    public GameItemViewModel getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the row is built with the parent's layout params but is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal without its type being checked.
        return (HolderGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game, root, attachToRoot, component);
    }
    @NonNull
    public static HolderGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (HolderGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_game, null, false, component);
    }
    @NonNull
    public static HolderGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderGameBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from the holder_game layout without inflating it again.
        return (HolderGameBinding) bind(component, view, R.layout.holder_game);
    }
}
