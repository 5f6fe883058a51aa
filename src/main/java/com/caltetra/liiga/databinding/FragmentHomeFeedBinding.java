/*
 * Gives typed access to one home feed list layout through homeFeedRecyclerView, with factory
 * methods to inflate it or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Each of those casts the result
 * of ViewDataBinding's helper to this type.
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
 * Binding for R.layout.fragment_home_feed, one home feed list.
 */
public abstract class FragmentHomeFeedBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeFeedRecyclerView;

    protected FragmentHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView homeFeedRecyclerView) {
        // The concrete subclass chooses the local field count, which sets how many observer slots
        // the base keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFeedRecyclerView = homeFeedRecyclerView;
    }

    @NonNull
    public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and adding the view is
        // up to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating without a parent skips the layout params on the layout's root element.
        return (FragmentHomeFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_feed, null, false, component);
    }
    @NonNull
    public static FragmentHomeFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_home_feed, since the result is cast to this type.
        return (FragmentHomeFeedBinding) bind(component, view, R.layout.fragment_home_feed);
    }
}
