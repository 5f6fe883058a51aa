/*
 * Typed handle on the inflated favourite-team layout, exposing its RecyclerView as a final field.
 * Every static inflate and bind overload passes R.layout.fragment_favorite_team_selection to
 * ViewDataBinding and casts the returned binding to this type. The overloads without a component
 * use DataBindingUtil's default component.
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
 * Binding of R.layout.fragment_favorite_team_selection: the grid of teams to pick favourites from.
 */
public abstract class FragmentFavoriteTeamSelectionBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final RecyclerView favoriteTeamRecyclerView;

    /**
     * _localFieldCount is how many observables the subclass tracks; the implementation passes 0.
     */
    protected FragmentFavoriteTeamSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView favoriteTeamRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamRecyclerView = favoriteTeamRecyclerView;
    }

    @NonNull
    public static FragmentFavoriteTeamSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply; with attachToRoot true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteTeamSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFavoriteTeamSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_team_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavoriteTeamSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoriteTeamSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is detached and gets no parent layout params.
        return (FragmentFavoriteTeamSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_team_selection, null, false, component);
    }
    @NonNull
    public static FragmentFavoriteTeamSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout; it is looked up by the same layout id used by
     * inflate.
     */
    @Deprecated
    public static FragmentFavoriteTeamSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFavoriteTeamSelectionBinding) bind(component, view, R.layout.fragment_favorite_team_selection);
    }
}
