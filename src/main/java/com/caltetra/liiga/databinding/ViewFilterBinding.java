/*
 * Abstract binding for a single filter label: one text view tied to two values, the whole
 * TableFilterState and the FilterDefinition.Value this label shows. inflate and bind produce the
 * instance for view_filter. The constructor stores the text view, and each getter returns what its
 * setter last stored.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.core.features.stats.FilterDefinition;
import com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState;

/**
 * Abstract binding for R.layout.view_filter; the subclass supplies setFiltersState and
 * setFilterValue. Every view field is final and set once in the constructor.
 */
public abstract class ViewFilterBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView filterTextView;
    /**
     * The two bindable values are set by separate setters, so either may still be null after the
     * other has been set.
     */
    @Bindable
    protected TableFilterState mFiltersState;
    @Bindable
    protected FilterDefinition.Value mFilterValue;

    /**
     * Only the text view is passed in, and both bindable fields start null.
     */
    protected ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView filterTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTextView = filterTextView;
    }

    public abstract void setFiltersState(@Nullable TableFilterState filtersState);

    @Nullable
    public TableFilterState getFiltersState() {
        return mFiltersState;
    }

    public abstract void setFilterValue(@Nullable FilterDefinition.Value filterValue);

    @Nullable
    public FilterDefinition.Value getFilterValue() {
        return mFilterValue;
    }

    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return (ViewFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter, null, false, component);
    }
    @NonNull
    public static ViewFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_filter instead of inflating a new one.
        return (ViewFilterBinding) bind(component, view, R.layout.view_filter);
    }
}
