/*
 * Unlike ViewFilterBinding, this binding declares no bindable variable and has no setter or getter
 * for state. It only exposes the FlexboxLayout and the LiigaTextView of view_filter_group, and
 * inflate and bind create or attach the instance.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding of R.layout.view_filter_group: a filter group: its title and the container of its values.
 */
public abstract class ViewFilterGroupBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout filterContainer;
    @NonNull
    public final LiigaTextView filterTitle;

    /**
     * The container comes before the title in the parameter list, in alphabetical order of the
     * field names.
     */
    protected ViewFilterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout filterContainer, LiigaTextView filterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterContainer = filterContainer;
        this.filterTitle = filterTitle;
    }

    @NonNull
    public static ViewFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewFilterGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_group, root, attachToRoot, component);
    }
    @NonNull
    public static ViewFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy.
        return (ViewFilterGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_group, null, false, component);
    }
    @NonNull
    public static ViewFilterGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from view_filter_group instead of inflating a new
        // one.
        return (ViewFilterGroupBinding) bind(component, view, R.layout.view_filter_group);
    }
}
