/*
 * Gives typed access to the games list layout, exposing gamesRecyclerView as its only field, with
 * factory methods to inflate it or bind an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Each of those
 * casts the result of the ViewDataBinding helper to this type.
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
 * Binding for R.layout.fragment_games_list, the games of one month or playoff pair.
 */
public abstract class FragmentGamesListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gamesRecyclerView;

    protected FragmentGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView gamesRecyclerView) {
        // The local field count comes from the concrete subclass and sizes the base class's
        // observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.gamesRecyclerView = gamesRecyclerView;
    }

    @NonNull
    public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the parent right away. With
        // false, the parent is only used for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGamesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_games_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the layout params on the layout's root element are not applied.
        return (FragmentGamesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_games_list, null, false, component);
    }
    @NonNull
    public static FragmentGamesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGamesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from fragment_games_list.
        return (FragmentGamesListBinding) bind(component, view, R.layout.fragment_games_list);
    }
}
