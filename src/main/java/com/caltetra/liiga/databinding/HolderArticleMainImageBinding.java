/*
 * Declares the binding type for an article's main image. It has two bindable slots, a MainImageVm
 * and an ImageLoaderDelegate, exposed through getters, with the setters left to the subclass that
 * loads the image. Every static inflate and bind overload uses R.layout.holder_article_main_image
 * and casts the result to this type. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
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
import com.caltetra.liiga.presentation.ui.article.list.MainImageVm;

/**
 * Binding for R.layout.holder_article_main_image, the main image of an article.
 */
public abstract class HolderArticleMainImageBinding extends ViewDataBinding {
    /**
     * Holds the view model whose URL the subclass reads in its pass. It is changed through setData
     * so that the rebind is flagged.
     */
    @Bindable
    protected MainImageVm mData;
    /**
     * Handed straight to the image adapter with the URL, so the loader and the URL always arrive
     * together.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes 0 because it registers no observable fields.
     */
    protected HolderArticleMainImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable MainImageVm data);

    @Nullable
    public MainImageVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderArticleMainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleMainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast requires that class to extend this
        // one.
        return (HolderArticleMainImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_main_image, root, attachToRoot, component);
    }
    @NonNull
    public static HolderArticleMainImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleMainImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the view.
        return (HolderArticleMainImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_main_image, null, false, component);
    }
    @NonNull
    public static HolderArticleMainImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleMainImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.holder_article_main_image for the right binding to be
        // created.
        return (HolderArticleMainImageBinding) bind(component, view, R.layout.holder_article_main_image);
    }
}
