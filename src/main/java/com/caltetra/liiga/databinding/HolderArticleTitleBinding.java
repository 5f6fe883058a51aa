/*
 * Exposes the title layout as a typed binding. The static inflate and bind methods build or wrap
 * the view tree of R.layout.holder_article_title and cast it to this type, and a subclass
 * implements setData to push a TitleVm into the views. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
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
import com.caltetra.liiga.presentation.ui.article.list.TitleVm;

/**
 * Binding for R.layout.holder_article_title: one TitleVm as a text row.
 */
public abstract class HolderArticleTitleBinding extends ViewDataBinding {
    /**
     * Last model given to setData. It is written by the subclass and stays null until the first
     * call.
     */
    @Bindable
    protected TitleVm mData;

    protected HolderArticleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable TitleVm data);

    @Nullable
    public TitleVm getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root is used only to build layout parameters for the new view; with
     * true the view is also added to it.
     */
    @NonNull
    public static HolderArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderArticleTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_title, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout's root keeps no container layout parameters until it is
     * attached somewhere.
     */
    @NonNull
    public static HolderArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderArticleTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_title, null, false, component);
    }
    /**
     * Routes through the default component to the deprecated overload below.
     */
    @NonNull
    public static HolderArticleTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast presumes view was inflated from holder_article_title.
     */
    @Deprecated
    public static HolderArticleTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderArticleTitleBinding) bind(component, view, R.layout.holder_article_title);
    }
}
