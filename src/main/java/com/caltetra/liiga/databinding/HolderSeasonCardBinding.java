/*
 * Declares the typed binding for the club-card row, which adds the owner's name to the card name,
 * the detail pager with its indicator and the borrow button. It holds the bindable SeasonCardVm
 * and ImageLoaderDelegate and exposes the three views that the rebind pass hands on. Every inflate
 * and bind overload resolves the component, default or given, and casts the result to this type.
 * The setters are abstract, so the subclass marks the change and schedules the rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardVm;

/**
 * Binding for R.layout.holder_season_card_club_card, the list row of a club card (a card whose
 * owner name is shown): name, owner, the detail pages with their indicator and the borrow button.
 * The class is named HolderSeasonCardBinding, as SeasonCardsAdapter calls it (a layout may name its
 * binding class).
 */
public abstract class HolderSeasonCardBinding extends ViewDataBinding {
    /**
     * Matched by id in the subclass. It is used only as an argument to bindSeasonCardDetails,
     * together with the pager.
     */
    @NonNull
    public final TabLayout pagerIndicator;
    /**
     * Filled with detail pages once a card and an image loader are both set.
     */
    @NonNull
    public final ViewPager2 seasonCardPager;
    /**
     * Text, icon and visibility come from the card model on every pass that has a model.
     */
    @NonNull
    public final MaterialButton ticketDetailsBorrowBtn;
    @Bindable
    protected SeasonCardVm mData;
    /**
     * Without a loader the pass sets the texts and the button but leaves the pager alone.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes 0 as the local field count and supplies these views from its mapBindings
     * slots.
     */
    protected HolderSeasonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout pagerIndicator,
        ViewPager2 seasonCardPager,
        MaterialButton ticketDetailsBorrowBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerIndicator = pagerIndicator;
        this.seasonCardPager = seasonCardPager;
        this.ticketDetailsBorrowBtn = ticketDetailsBorrowBtn;
    }

    public abstract void setData(@Nullable SeasonCardVm data);

    @Nullable
    public SeasonCardVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_season_card_club_card, root, attachToRoot, component);
    }
    @NonNull
    public static HolderSeasonCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_season_card_club_card, null, false, component);
    }
    @NonNull
    public static HolderSeasonCardBinding bind(@NonNull View view) {
        // Binds, with the default component, a view that was already inflated from
        // holder_season_card_club_card.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderSeasonCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderSeasonCardBinding) bind(component, view, R.layout.holder_season_card_club_card);
    }
}
