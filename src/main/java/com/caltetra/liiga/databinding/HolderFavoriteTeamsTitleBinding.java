/*
 * Declares the binding for the favourite-team title row: the LiigaTextView it binds and the
 * FavoriteTeamsTitleVm it shows, with setData left to the subclass. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the holder_favorite_teams_title
 * layout id. Each casts the result to this type and uses the default binding component when the
 * caller gives none.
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
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamsTitleVm;

/**
 * Binding of R.layout.holder_favorite_teams_title: the title of the favourite-team grid.
 */
public abstract class HolderFavoriteTeamsTitleBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView favoriteTeamsTitle;
    /**
     * Only the subclass's setData writes this field. getData returns it as stored, and it stays
     * null until a model is set.
     */
    @Bindable
    protected FavoriteTeamsTitleVm mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the title
     * implementation passes 0.
     */
    protected HolderFavoriteTeamsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView favoriteTeamsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamsTitle = favoriteTeamsTitle;
    }

    public abstract void setData(@Nullable FavoriteTeamsTitleVm data);

    @Nullable
    public FavoriteTeamsTitleVm getData() {
        return mData;
    }

    @NonNull
    public static HolderFavoriteTeamsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and passed through as it is.
        return (HolderFavoriteTeamsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_teams_title, root, attachToRoot, component);
    }
    @NonNull
    public static HolderFavoriteTeamsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout params and is not
        // attached.
        return (HolderFavoriteTeamsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_teams_title, null, false, component);
    }
    @NonNull
    public static HolderFavoriteTeamsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderFavoriteTeamsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view that already exists instead of inflating a new one, with the layout id
        // telling the lookup which binding to build.
        return (HolderFavoriteTeamsTitleBinding) bind(component, view, R.layout.holder_favorite_teams_title);
    }
}
