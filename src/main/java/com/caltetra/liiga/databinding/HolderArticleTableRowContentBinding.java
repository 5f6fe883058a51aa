/*
 * Gives callers a typed handle on the table row layout. The static inflate and bind methods build
 * or wrap the view tree of R.layout.holder_article_table_row_content and cast the result to this
 * type. The concrete subclass supplies setData and keeps the views in step with mData. Each
 * overload without a component argument looks up DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, so both routes end in the same ViewDataBinding call.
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
import com.caltetra.liiga.presentation.ui.article.list.TableRowVm;

/**
 * Binding for R.layout.holder_article_table_row_content, a table of an article.
 */
public abstract class HolderArticleTableRowContentBinding extends ViewDataBinding {
    /**
     * Holds the row model last passed to setData. The subclass writes it and getData only reads it
     * back, so it stays null until setData runs.
     */
    @Bindable
    protected TableRowVm mData;

    protected HolderArticleTableRowContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable TableRowVm data);

    @Nullable
    public TableRowVm getData() {
        return mData;
    }

    /**
     * Passing attachToRoot true adds the inflated view to root at once. With false, root only
     * supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static HolderArticleTableRowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleTableRowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderArticleTableRowContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_table_row_content, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static HolderArticleTableRowContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleTableRowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderArticleTableRowContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_table_row_content, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout. The cast assumes the view came from
     * R.layout.holder_article_table_row_content.
     */
    @NonNull
    public static HolderArticleTableRowContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleTableRowContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderArticleTableRowContentBinding) bind(component, view, R.layout.holder_article_table_row_content);
    }
}
