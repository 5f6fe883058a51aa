/*
 * Holds the ten column headings, a guideline and the team heading of the stats table header
 * layout, along with a bindable StatsHeaderViewModel. It offers inflate and bind entry points, all
 * of which go through ViewDataBinding with that layout id. Callers get a binding and pass a view
 * model through setData; getData returns the one last set, or null before that.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderViewModel;

/**
 * Abstract binding for R.layout.view_stats_table_header; the subclass supplies setData. Every view
 * field is final and set once in the constructor.
 */
public abstract class ViewStatsTableHeaderBinding extends ViewDataBinding {
    /**
     * Columns are named col1 to col10 and are listed in lexical order, so col10 follows col1 both
     * here and in the constructor.
     */
    @NonNull
    public final LiigaTextView col1;
    @NonNull
    public final LiigaTextView col10;
    @NonNull
    public final LiigaTextView col2;
    @NonNull
    public final LiigaTextView col3;
    @NonNull
    public final LiigaTextView col4;
    @NonNull
    public final LiigaTextView col5;
    @NonNull
    public final LiigaTextView col6;
    @NonNull
    public final LiigaTextView col7;
    @NonNull
    public final LiigaTextView col8;
    @NonNull
    public final LiigaTextView col9;
    /**
     * A ConstraintLayout guideline that other views in the layout can be positioned against.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LiigaTextView headerTeam;
    /**
     * Set only through setData; null until then.
     */
    @Bindable
    protected StatsHeaderViewModel mData;

    /**
     * Parameters follow the lexical order of the field names: col1, col10, col2 through col9, then
     * guideline and headerTeam. Ten arguments share the LiigaTextView type, so passing col10 in
     * col2's place compiles yet mislabels both columns.
     */
    protected ViewStatsTableHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView col1, LiigaTextView col10, LiigaTextView col2,
        LiigaTextView col3, LiigaTextView col4, LiigaTextView col5, LiigaTextView col6,
        LiigaTextView col7, LiigaTextView col8, LiigaTextView col9, Guideline guideline,
        LiigaTextView headerTeam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.col1 = col1;
        this.col10 = col10;
        this.col2 = col2;
        this.col3 = col3;
        this.col4 = col4;
        this.col5 = col5;
        this.col6 = col6;
        this.col7 = col7;
        this.col8 = col8;
        this.col9 = col9;
        this.guideline = guideline;
        this.headerTeam = headerTeam;
    }

    public abstract void setData(@Nullable StatsHeaderViewModel data);

    @Nullable
    public StatsHeaderViewModel getData() {
        return mData;
    }

    /**
     * Inflates against root for its layout params, attaching only when attachToRoot is true.
     */
    @NonNull
    public static ViewStatsTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatsTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStatsTableHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stats_table_header, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and leaves the root detached.
     */
    @NonNull
    public static ViewStatsTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatsTableHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewStatsTableHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stats_table_header, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static ViewStatsTableHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStatsTableHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewStatsTableHeaderBinding) bind(component, view, R.layout.view_stats_table_header);
    }
}
