/*
 * Abstract binding for one team in the favourite-team picker: it exposes the team logo image view
 * and the favourite mark text view as public fields and keeps the team's FavoriteTeamVm as
 * bindable data. The concrete subclass fills the two view fields through this constructor and
 * implements setData, whose passes update the logo and the mark. The static methods inflate
 * holder_favorite_team or attach to a view built from it.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamVm;

/**
 * Binding of R.layout.holder_favorite_team: a team to pick, marked when it is a favourite.
 */
public abstract class HolderFavoriteTeamBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView favoriteTeamLogo;
    @NonNull
    public final LiigaTextView favoriteTeamMark;
    /**
     * Last value passed to setData; when it is null the subclass draws the tile as a team that is
     * not a favourite.
     */
    @Bindable
    protected FavoriteTeamVm mData;

    /**
     * The two views arrive already found in the layout and are stored in the final fields, so
     * callers can reach them right after creation.
     */
    protected HolderFavoriteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView favoriteTeamLogo, LiigaTextView favoriteTeamMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamLogo = favoriteTeamLogo;
        this.favoriteTeamMark = favoriteTeamMark;
    }

    public abstract void setData(@Nullable FavoriteTeamVm data);

    @Nullable
    public FavoriteTeamVm getData() {
        return mData;
    }

    @NonNull
    public static HolderFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, possibly null, to the overload that
        // inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderFavoriteTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_team, root, attachToRoot, component);
    }
    @NonNull
    public static HolderFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and is not attached.
        return (HolderFavoriteTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_team, null, false, component);
    }
    @NonNull
    public static HolderFavoriteTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderFavoriteTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from holder_favorite_team.
        return (HolderFavoriteTeamBinding) bind(component, view, R.layout.holder_favorite_team);
    }
}
