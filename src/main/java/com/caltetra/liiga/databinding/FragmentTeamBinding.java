/*
 * Exposes the fragment_team layout as typed fields: a toolbar with a title view, a logo image, a
 * check box for the favourite state and a players RecyclerView. It also holds one bindable
 * TeamViewModel, which the subclass's setVm records before scheduling a rebind. getVm returns
 * whatever was last set, or null before that. Each static factory either inflates fragment_team or
 * wraps an existing root view, and those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept one.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.team.TeamViewModel;

/**
 * Binding of R.layout.fragment_team: a team's logo, its favourite toggle and its players by role.
 */
public abstract class FragmentTeamBinding extends ViewDataBinding {
    /**
     * The toggle's checked and visible state are set from the bound view model on each binding
     * pass, so a value set on it directly can be overwritten by the next pass.
     */
    @NonNull
    public final AppCompatCheckBox favoriteTeamToggle;
    @NonNull
    public final RecyclerView playersRecyclerView;
    @NonNull
    public final AppCompatImageView teamLogoImageView;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setVm is called; getVm returns this field unchanged.
     */
    @Bindable
    protected TeamViewModel mVm;

    /**
     * localFieldCount is the number of observable slots the binding can track; the team binding
     * passes 1 for the favourite state.
     */
    protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox favoriteTeamToggle, RecyclerView playersRecyclerView, AppCompatImageView teamLogoImageView, LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamToggle = favoriteTeamToggle;
        this.playersRecyclerView = playersRecyclerView;
        this.teamLogoImageView = teamLogoImageView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the model in mVm, since getVm reads that field.
     */
    public abstract void setVm(@Nullable TeamViewModel vm);

    @Nullable
    public TeamViewModel getVm() {
        return mVm;
    }

    /**
     * Layout parameters come from root; the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the root view.
     */
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team, null, false, component);
    }
    /**
     * Binds an already inflated fragment_team root rather than inflating a new tree; the result is
     * cast to this type.
     */
    @NonNull
    public static FragmentTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTeamBinding) bind(component, view, R.layout.fragment_team);
    }
}
