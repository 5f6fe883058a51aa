/*
 * Abstract binding for the description text shown with the favourite-team picker: it exposes the
 * description text view as a public field and keeps a FavoriteTeamsDescriptionVm as bindable data.
 * Its static factories inflate holder_favorite_teams_description or attach to a view made from it.
 * Only the setData contract is declared here; a subclass supplies it and fills the view field
 * through the constructor.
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
import com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamsDescriptionVm;

/**
 * Binding of R.layout.holder_favorite_teams_description: the description under the favourite-team grid.
 */
public abstract class HolderFavoriteTeamsDescriptionBinding extends ViewDataBinding {
    /**
     * Stored by the constructor from the view found in the layout; because the field is final, it
     * keeps that view for the binding's life.
     */
    @NonNull
    public final LiigaTextView favoriteTeamsDescription;
    /**
     * Last value given to setData, returned as is by getData; it may be null.
     */
    @Bindable
    protected FavoriteTeamsDescriptionVm mData;

    /**
     * The subclass passes the layout's text view here, so the field is set before any binding pass
     * can read it.
     */
    protected HolderFavoriteTeamsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView favoriteTeamsDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamsDescription = favoriteTeamsDescription;
    }

    public abstract void setData(@Nullable FavoriteTeamsDescriptionVm data);

    @Nullable
    public FavoriteTeamsDescriptionVm getData() {
        return mData;
    }

    @NonNull
    public static HolderFavoriteTeamsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderFavoriteTeamsDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_teams_description, root, attachToRoot, component);
    }
    @NonNull
    public static HolderFavoriteTeamsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderFavoriteTeamsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root.
        return (HolderFavoriteTeamsDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_favorite_teams_description, null, false, component);
    }
    @NonNull
    public static HolderFavoriteTeamsDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderFavoriteTeamsDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from holder_favorite_teams_description.
        return (HolderFavoriteTeamsDescriptionBinding) bind(component, view, R.layout.holder_favorite_teams_description);
    }
}
