/*
 * Declares the typed binding for a team cell with logo, name and favourite-mark views and one
 * TeamVm variable. The static inflate and bind factories obtain the Impl subclass through
 * ViewDataBinding and DataBindingUtil. That subclass fills the three view fields through the
 * protected constructor and implements setData, which writes mData for getData to return.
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
import com.caltetra.liiga.presentation.ui.teams.TeamVm;

/**
 * Binding of R.layout.holder_team: a team of the grid: logo, name and favourite mark.
 */
public abstract class HolderTeamBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView teamFavoriteMark;
    @NonNull
    public final AppCompatImageView teamLogo;
    @NonNull
    public final LiigaTextView teamName;
    /**
     * Null until setData is called.
     */
    @Bindable
    protected TeamVm mData;

    /**
     * Parameters follow the alphabetical field order, favourite mark first; the Impl passes views
     * positionally in this order.
     */
    protected HolderTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView teamFavoriteMark, AppCompatImageView teamLogo, LiigaTextView teamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamFavoriteMark = teamFavoriteMark;
        this.teamLogo = teamLogo;
        this.teamName = teamName;
    }

    /**
     * Implementations store the model and request a rebind; the views update on the next bind
     * pass.
     */
    public abstract void setData(@Nullable TeamVm data);

    @Nullable
    public TeamVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; attachToRoot decides whether the cell is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (HolderTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team, null, false, component);
    }
    @NonNull
    public static HolderTeamBinding bind(@NonNull View view) {
        // For a view already inflated from holder_team.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTeamBinding) bind(component, view, R.layout.holder_team);
    }
}
