/*
 * Declares the typed view handles and the single bindable TeamStatItem for the team highlight
 * layout. It also offers static inflate and bind entry points that route through ViewDataBinding
 * with that layout id. Callers get a binding and call setData, and the concrete subclass fills the
 * five views on its next binding pass; getData returns whatever was last set.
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
import com.caltetra.liiga.presentation.ui.stats.highlights.TeamStatItem;

/**
 * Binding of R.layout.view_stat_highlight_team: a team highlight page: category, leader's logo, value and name, and the own team's value.
 */
public abstract class ViewStatHighlightTeamBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView highlightCategory;
    /**
     * Receives the own team's value text; the binding pass also passes that same value to
     * goneIfNull together with this view.
     */
    @NonNull
    public final LiigaTextView highlightOwnTeamValue;
    @NonNull
    public final AppCompatImageView highlightTeamLogo;
    @NonNull
    public final LiigaTextView highlightTeamName;
    @NonNull
    public final LiigaTextView highlightValue;
    /**
     * Takes effect only through setData, which marks it dirty; it is null until first set.
     */
    @Bindable
    protected TeamStatItem mData;

    /**
     * Four of the five views are LiigaTextView, so arguments must be matched by name; a swap still
     * compiles but puts text in the wrong place.
     */
    protected ViewStatHighlightTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView highlightCategory, LiigaTextView highlightOwnTeamValue, AppCompatImageView highlightTeamLogo, LiigaTextView highlightTeamName, LiigaTextView highlightValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightCategory = highlightCategory;
        this.highlightOwnTeamValue = highlightOwnTeamValue;
        this.highlightTeamLogo = highlightTeamLogo;
        this.highlightTeamName = highlightTeamName;
        this.highlightValue = highlightValue;
    }

    public abstract void setData(@Nullable TeamStatItem data);

    @Nullable
    public TeamStatItem getData() {
        return mData;
    }

    /**
     * Inflates against root for its layout params and attaches only when attachToRoot is true.
     */
    @NonNull
    public static ViewStatHighlightTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatHighlightTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStatHighlightTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stat_highlight_team, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    @NonNull
    public static ViewStatHighlightTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatHighlightTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewStatHighlightTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stat_highlight_team, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static ViewStatHighlightTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStatHighlightTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewStatHighlightTeamBinding) bind(component, view, R.layout.view_stat_highlight_team);
    }
}
