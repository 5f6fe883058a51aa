/*
 * Gives the player stats details screen typed handles to eight views and holds two bindable
 * variables, an image loader and a player view model, tied to
 * R.layout.fragment_player_stats_details. Each inflate and bind overload ends in a ViewDataBinding
 * entry point for that layout, using the default binding component unless one is passed in. The
 * view fields are set once by the constructor. The two variables begin null, change only through
 * the abstract setters and are read back by the getters.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.player.PlayerViewModel;

/**
 * Binding of R.layout.fragment_player_stats_details: the player card: team logo, photo, rookie badge, loading state and the list of details.
 */
public abstract class FragmentPlayerStatsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView playerDetailsRecyclerView;
    @NonNull
    public final FrameLayout playerHeader;
    @NonNull
    public final ProgressBar playerLoading;
    @NonNull
    public final AppCompatImageView playerPhoto;
    @NonNull
    public final LiigaTextView playerRookieBadge;
    @NonNull
    public final AppCompatImageView playerTeamLogo;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * FragmentPlayerStatsDetailsBindingImpl passes this along with the photo source when loading
     * the player photo; it is null until set.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    @Bindable
    protected PlayerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable holders the subclass watches;
     * FragmentPlayerStatsDetailsBindingImpl passes 5.
     */
    protected FragmentPlayerStatsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView playerDetailsRecyclerView, FrameLayout playerHeader, ProgressBar playerLoading, AppCompatImageView playerPhoto, LiigaTextView playerRookieBadge, AppCompatImageView playerTeamLogo, LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerDetailsRecyclerView = playerDetailsRecyclerView;
        this.playerHeader = playerHeader;
        this.playerLoading = playerLoading;
        this.playerPhoto = playerPhoto;
        this.playerRookieBadge = playerRookieBadge;
        this.playerTeamLogo = playerTeamLogo;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    /**
     * Returns the last loader passed to setImageLoader, or null before any call.
     */
    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * Implementations store the model, set a dirty bit and request a rebind, so views change only
     * in the later pass.
     */
    public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

    @Nullable
    public PlayerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentPlayerStatsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerStatsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlayerStatsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_stats_details, root, attachToRoot, component);
    }
    /**
     * Same as a null root with attachToRoot false.
     */
    @NonNull
    public static FragmentPlayerStatsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayerStatsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPlayerStatsDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_stats_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_player_stats_details, such as a
     * fragment's existing view.
     */
    @NonNull
    public static FragmentPlayerStatsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayerStatsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayerStatsDetailsBinding) bind(component, view, R.layout.fragment_player_stats_details);
    }
}
