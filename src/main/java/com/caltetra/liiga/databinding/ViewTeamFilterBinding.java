/*
 * Exposes the star image and the team name text of the team filter layout, plus two bindable
 * inputs: the whole TeamFilterState and one TeamFilterState.TeamFilterValue. Static inflate and
 * bind methods go through ViewDataBinding with the layout id. The getters return whatever the
 * setters last stored.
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
import com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState;

/**
 * Abstract binding for R.layout.view_team_filter; the subclass supplies setFiltersState and
 * setTeamFilterValue. Every view field is final and set once in the constructor.
 */
public abstract class ViewTeamFilterBinding extends ViewDataBinding {
    /**
     * The star image and teamNameText are the only views this binding exposes.
     */
    @NonNull
    public final AppCompatImageView favoriteTeamStar;
    @NonNull
    public final LiigaTextView teamNameText;
    /**
     * The two inputs are separate fields and start null; each getter returns its own field as
     * stored.
     */
    @Bindable
    protected TeamFilterState mFiltersState;
    @Bindable
    protected TeamFilterState.TeamFilterValue mTeamFilterValue;

    /**
     * The image and the text view have different types, so passing them in swapped order does not
     * compile.
     */
    protected ViewTeamFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView favoriteTeamStar, LiigaTextView teamNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteTeamStar = favoriteTeamStar;
        this.teamNameText = teamNameText;
    }

    public abstract void setFiltersState(@Nullable TeamFilterState filtersState);

    @Nullable
    public TeamFilterState getFiltersState() {
        return mFiltersState;
    }

    /**
     * Takes the nested value type, not a TeamFilterState, so the two setters cannot be mixed up at
     * compile time.
     */
    public abstract void setTeamFilterValue(@Nullable TeamFilterState.TeamFilterValue teamFilterValue);

    @Nullable
    public TeamFilterState.TeamFilterValue getTeamFilterValue() {
        return mTeamFilterValue;
    }

    /**
     * Inflates against root for its layout params, attaching only if attachToRoot is true.
     */
    @NonNull
    public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewTeamFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_team_filter, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTeamFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewTeamFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_team_filter, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout.
     */
    @NonNull
    public static ViewTeamFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTeamFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewTeamFilterBinding) bind(component, view, R.layout.view_team_filter);
    }
}
