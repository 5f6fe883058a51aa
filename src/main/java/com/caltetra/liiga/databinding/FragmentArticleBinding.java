/*
 * Declares the single RecyclerView of the article layout and the static ways to create this
 * binding. The layout has no binding variables, so there is no view-model slot or setter. The
 * inflate overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_article, and
 * bind goes through ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_article, the article body list.
 */
public abstract class FragmentArticleBinding extends ViewDataBinding {
    /**
     * The caller gives it its adapter and layout manager, since the layout binds nothing to it.
     */
    @NonNull
    public final RecyclerView articleRecyclerView;

    /**
     * articleRecyclerView comes from the subclass's mapped bindings array.
     */
    protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView articleRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleRecyclerView = articleRecyclerView;
    }

    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is the app-wide default, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is detached and its root layout_ params are not
        // resolved.
        return (FragmentArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_article, null, false, component);
    }
    @NonNull
    public static FragmentArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, or the cast fails.
        return (FragmentArticleBinding) bind(component, view, R.layout.fragment_article);
    }
}
