/*
 * Declares the binding type for the article date row. It holds one bindable DateVm with a getter,
 * and leaves the setter to the subclass that turns it into text. The static inflate and bind
 * overloads all go through R.layout.holder_article_date and cast the result to this type. The ones
 * without a component supply DataBindingUtil.getDefaultComponent().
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
import com.caltetra.liiga.presentation.ui.article.list.DateVm;

/**
 * Binding for R.layout.holder_article_date: one DateVm as a text row.
 */
public abstract class HolderArticleDateBinding extends ViewDataBinding {
    /**
     * Read by the subclass's pass. Writes go through setData so that the change is marked dirty
     * and announced.
     */
    @Bindable
    protected DateVm mData;

    /**
     * The subclass passes 0 here because it observes no fields.
     */
    protected HolderArticleDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable DateVm data);

    @Nullable
    public DateVm getData() {
        return mData;
    }

    @NonNull
    public static HolderArticleDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the layout id maps to a subclass of this binding.
        return (HolderArticleDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_date, root, attachToRoot, component);
    }
    @NonNull
    public static HolderArticleDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return (HolderArticleDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_date, null, false, component);
    }
    @NonNull
    public static HolderArticleDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be one inflated from R.layout.holder_article_date.
        return (HolderArticleDateBinding) bind(component, view, R.layout.holder_article_date);
    }
}
