/*
 * Holds typed references to the six views of the team home layout and two bindable variables, an
 * image loader and a TeamHomeViewModel. It also offers static factories that inflate or attach
 * that layout. Every factory goes through the data binding runtime with
 * R.layout.fragment_home_team and casts the result to this type. A subclass implements the two
 * setters and pushes view model state into the views. Callers set the variables after creating the
 * binding; the view references stay fixed for the binding's lifetime.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel;
import com.google.android.material.tabs.TabLayout;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding for R.layout.fragment_home_team, the team home: next games pager and feeds.
 */
public abstract class FragmentHomeTeamBinding extends ViewDataBinding {
    /**
     * FragmentHomeTeamBindingImpl passes the view model's showHomeFeedTabs value to goneUnless for
     * this view.
     */
    @NonNull
    public final TabLayout homeFeedTabs;
    /**
     * Located by view id rather than by a binding tag, and FragmentHomeTeamBindingImpl never
     * writes to it.
     */
    @NonNull
    public final ViewPager homeFeedsPager;
    /**
     * Receives the view model's maintenance banner message as its text.
     */
    @NonNull
    public final LiigaTextView maintenanceBanner;
    /**
     * Its page comes from the view model's initialPage, which is 0 when there is no view model or
     * no initialPage.
     */
    @NonNull
    public final ViewPager nextGamesPager;
    /**
     * Receives the view model's openProductOfTypeIcon, which may be null, as a drawable resource.
     */
    @NonNull
    public final ImageView openProductOfTypeIcon;
    /**
     * Located by view id and never written by FragmentHomeTeamBindingImpl.
     */
    @NonNull
    public final CircleIndicator pagerIndicator;
    /**
     * Stays null until setImageLoader runs.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    /**
     * Read afresh on every rebind; while it is null, every bound value falls back to null, 0 or
     * false.
     */
    @Bindable
    protected TeamHomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register, two in
     * FragmentHomeTeamBindingImpl. The view arguments must already be cast from the mapped view
     * array.
     */
    protected FragmentHomeTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout homeFeedTabs,
        ViewPager homeFeedsPager,
        LiigaTextView maintenanceBanner,
        ViewPager nextGamesPager,
        ImageView openProductOfTypeIcon,
        CircleIndicator pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeFeedTabs = homeFeedTabs;
        this.homeFeedsPager = homeFeedsPager;
        this.maintenanceBanner = maintenanceBanner;
        this.nextGamesPager = nextGamesPager;
        this.openProductOfTypeIcon = openProductOfTypeIcon;
        this.pagerIndicator = pagerIndicator;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than touching
     * views at once.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    /**
     * Returns the value last passed to setImageLoader, or null.
     */
    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * Implementations mark the view model dirty, so the next rebind rereads every value it exposes
     * and moves observers onto its observables.
     */
    public abstract void setViewModel(@Nullable TeamHomeViewModel viewModel);

    @Nullable
    public TeamHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentHomeTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout must be a data binding layout that maps to this class, or the cast fails.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_team, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout parameters from the root tag are not applied.
     */
    @NonNull
    public static FragmentHomeTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentHomeTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_team, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentHomeTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the runtime which binding to build for the view.
     */
    @Deprecated
    public static FragmentHomeTeamBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeTeamBinding) bind(component, view, R.layout.fragment_home_team);
    }
}
