/*
 * Declares the public face of the article body image binding. It has two bindable slots, a
 * BodyImageVm and an ImageLoaderDelegate, with getters here and setters left to the subclass that
 * also runs the binding pass. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.holder_article_body_image and casts the
 * result to this type. The overloads without a component fill in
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
import com.caltetra.liiga.presentation.ui.article.list.BodyImageVm;

/**
 * Binding for R.layout.holder_article_body_image, an image inside an article body.
 */
public abstract class HolderArticleBodyImageBinding extends ViewDataBinding {
    /**
     * Read by the subclass during its pass. It is written through setData so that the dirty bit
     * and the change notice go with the new value.
     */
    @Bindable
    protected BodyImageVm mData;
    /**
     * Passed as is to the image adapter together with the URL, so a null loader still reaches that
     * adapter.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks; the subclass in
     * this document passes 0.
     */
    protected HolderArticleBodyImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable BodyImageVm data);

    @Nullable
    public BodyImageVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderArticleBodyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleBodyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal builds, and the cast assumes
        // that class extends this one.
        return (HolderArticleBodyImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_body_image, root, attachToRoot, component);
    }
    @NonNull
    public static HolderArticleBodyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleBodyImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and gets no layout params from
        // a parent.
        return (HolderArticleBodyImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_body_image, null, false, component);
    }
    @NonNull
    public static HolderArticleBodyImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleBodyImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.holder_article_body_image, because that
        // layout id is what picks the binding class for it.
        return (HolderArticleBodyImageBinding) bind(component, view, R.layout.holder_article_body_image);
    }
}
