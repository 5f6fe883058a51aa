/*
 * Gives typed access to the season-card screen's views: a toolbar with its title, the card list, a
 * progress bar, and a no-cards container holding a purchase button, and holds a bindable
 * SeasonCardsViewModel reference. setViewModel is left to the subclass, which stores the model,
 * marks the binding dirty and schedules a pass; getViewModel returns whatever was last stored, or
 * null before any call. The static inflate and bind overloads forward DataBindingUtil's default
 * component to the overloads that take one, which create or wrap a tree from the
 * fragment_season_card layout.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsViewModel;

/**
 * Binding for R.layout.fragment_season_card: the season-card list with its progress bar and the
 * empty state with the purchase button. The layout binds no expression; the fragment drives the
 * views.
 */
public abstract class FragmentSeasonCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout noCardsContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton purchaseTicketsButton;
    @NonNull
    public final RecyclerView seasonCardsRecyclerView;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only by the subclass's setViewModel; the Bindable annotation lets a change to it be
     * announced through notifyPropertyChanged under the viewModel id.
     */
    @Bindable
    protected SeasonCardsViewModel mViewModel;

    /**
     * Receives the six views that the subclass casts out of its mapped array, in this parameter
     * order; each final field keeps the same view for the binding's life.
     */
    protected FragmentSeasonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout noCardsContainer,
        ProgressBar progressBar,
        MaterialButton purchaseTicketsButton,
        RecyclerView seasonCardsRecyclerView,
        LiigaTextView toolBarTitle,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noCardsContainer = noCardsContainer;
        this.progressBar = progressBar;
        this.purchaseTicketsButton = purchaseTicketsButton;
        this.seasonCardsRecyclerView = seasonCardsRecyclerView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations must store the model in mViewModel, since getViewModel reads that field and
     * nothing else.
     */
    public abstract void setViewModel(@Nullable SeasonCardsViewModel viewModel);

    @Nullable
    public SeasonCardsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false keeps it detached and uses root only
     * for layout parameters.
     */
    @NonNull
    public static FragmentSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_season_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSeasonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the root gets no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_season_card, null, false, component);
    }
    /**
     * Expects the root view of a tree inflated from fragment_season_card.
     */
    @NonNull
    public static FragmentSeasonCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSeasonCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSeasonCardBinding) bind(component, view, R.layout.fragment_season_card);
    }
}
