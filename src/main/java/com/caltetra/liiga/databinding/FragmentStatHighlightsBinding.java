/*
 * Holds typed references to the highlights layout's two carousels, their loading bars and two
 * not-available texts, plus a StatsViewModel slot whose setter is left to a subclass. The inflate
 * and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * component forms. Those work on R.layout.fragment_stat_highlights and cast the result to this
 * type. getViewModel returns the last model given to setViewModel, or null before any.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.StatsViewModel;

/**
 * Binding of R.layout.fragment_stat_highlights: the player and team highlight carousels.
 */
public abstract class FragmentStatHighlightsBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor; the subclass binds only the two
     * loading bars, so the pagers and texts are reached only through these fields.
     */
    @NonNull
    public final ProgressBar playerHighlightsLoading;
    @NonNull
    public final ViewPager playerStatsViewPager;
    @NonNull
    public final LiigaTextView stateInformationNotAvailable1;
    @NonNull
    public final LiigaTextView stateInformationNotAvailable2;
    @NonNull
    public final ProgressBar teamHighlightsLoading;
    @NonNull
    public final ViewPager teamStatsViewPager;
    @Bindable
    protected StatsViewModel mViewModel;

    protected FragmentStatHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar playerHighlightsLoading, ViewPager playerStatsViewPager, LiigaTextView stateInformationNotAvailable1, LiigaTextView stateInformationNotAvailable2, ProgressBar teamHighlightsLoading, ViewPager teamStatsViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerHighlightsLoading = playerHighlightsLoading;
        this.playerStatsViewPager = playerStatsViewPager;
        this.stateInformationNotAvailable1 = stateInformationNotAvailable1;
        this.stateInformationNotAvailable2 = stateInformationNotAvailable2;
        this.teamHighlightsLoading = teamHighlightsLoading;
        this.teamStatsViewPager = teamStatsViewPager;
    }

    public abstract void setViewModel(@Nullable StatsViewModel viewModel);

    @Nullable
    public StatsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the tree is added to root; with false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentStatHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentStatHighlightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stat_highlights, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStatHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStatHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent; the caller must attach the returned root.
        return (FragmentStatHighlightsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stat_highlights, null, false, component);
    }
    /**
     * Binds views that were already inflated from this layout.
     */
    @NonNull
    public static FragmentStatHighlightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStatHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStatHighlightsBinding) bind(component, view, R.layout.fragment_stat_highlights);
    }
}
