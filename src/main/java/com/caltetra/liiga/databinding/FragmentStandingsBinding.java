/*
 * Holds typed references to the standings layout's live row, live switch, live indicator with its
 * pulsing dot, loading bar and list, plus a StatsViewModel slot whose setter is left to a
 * subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component forms. Those inflate or bind
 * R.layout.fragment_standings and cast the result to this type. getViewModel returns the model
 * last given to setViewModel, or null.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel;
import com.caltetra.liiga.presentation.ui.stats.standings.PulsatingDotView;

/**
 * Binding of R.layout.fragment_standings: the standings list and the live standings switch, shown while a game is live.
 */
public abstract class FragmentStandingsBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once in the constructor; the subclass binds only the
     * row, indicator, switch and loading bar, so liveDotView and standingsRecyclerView are reached
     * only through these fields.
     */
    @NonNull
    public final PulsatingDotView liveDotView;
    @NonNull
    public final FrameLayout liveIndicator;
    @NonNull
    public final LinearLayout liveStandingsRow;
    @NonNull
    public final SwitchCompat liveStandingsSwitch;
    @NonNull
    public final ProgressBar standingsLoading;
    @NonNull
    public final RecyclerView standingsRecyclerView;
    @Bindable
    protected StatsViewModel mViewModel;

    protected FragmentStandingsBinding(Object _bindingComponent, View _root, int _localFieldCount, PulsatingDotView liveDotView, FrameLayout liveIndicator, LinearLayout liveStandingsRow, SwitchCompat liveStandingsSwitch, ProgressBar standingsLoading, RecyclerView standingsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveDotView = liveDotView;
        this.liveIndicator = liveIndicator;
        this.liveStandingsRow = liveStandingsRow;
        this.liveStandingsSwitch = liveStandingsSwitch;
        this.standingsLoading = standingsLoading;
        this.standingsRecyclerView = standingsRecyclerView;
    }

    public abstract void setViewModel(@Nullable StatsViewModel viewModel);

    @Nullable
    public StatsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStandingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStandingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent; the caller attaches the returned root.
        return (FragmentStandingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_standings, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of creating new views.
     */
    @NonNull
    public static FragmentStandingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStandingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStandingsBinding) bind(component, view, R.layout.fragment_standings);
    }
}
