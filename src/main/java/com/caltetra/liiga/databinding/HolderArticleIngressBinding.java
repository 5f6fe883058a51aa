/*
 * Declares the binding type for the article ingress row. It holds a single bindable IngressVm with
 * a getter, and leaves the setter to the subclass that applies it to the view. The static inflate
 * and bind overloads resolve to R.layout.holder_article_ingress and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.caltetra.liiga.presentation.ui.article.list.IngressVm;

/**
 * Binding for R.layout.holder_article_ingress: one IngressVm as a text row.
 */
public abstract class HolderArticleIngressBinding extends ViewDataBinding {
    /**
     * Read by the subclass during its pass. Set through setData so that a dirty bit and a change
     * notice accompany it.
     */
    @Bindable
    protected IngressVm mData;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the subclass passes
     * 0.
     */
    protected HolderArticleIngressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable IngressVm data);

    @Nullable
    public IngressVm getData() {
        return mData;
    }

    @NonNull
    public static HolderArticleIngressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleIngressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is cast, so the layout id must map to a subclass of this type.
        return (HolderArticleIngressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_ingress, root, attachToRoot, component);
    }
    @NonNull
    public static HolderArticleIngressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleIngressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return (HolderArticleIngressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_ingress, null, false, component);
    }
    @NonNull
    public static HolderArticleIngressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleIngressBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from R.layout.holder_article_ingress, since that layout id picks
        // the binding that is built.
        return (HolderArticleIngressBinding) bind(component, view, R.layout.holder_article_ingress);
    }
}
