/*
 * Declares the public side of the lineup binding: one exposed LinearLayout, three bindable inputs
 * with getters and abstract setters, and static factories. A screen obtains the binding through
 * inflate or bind, which cast the library's result to this type. It then hands in the view model,
 * image loader and click handler through the setters, which FragmentGameDetailsLineupBindingImpl
 * implements by storing the value and scheduling a rebind. The getters only return what was last
 * set, which is null until then.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel;
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView.PlayerClickHandler;

/**
 * Binding for R.layout.fragment_game_details_lineup: both teams on the rink for the chosen line, the second goalies, the referees and the line buttons.
 */
public abstract class FragmentGameDetailsLineupBinding extends ViewDataBinding {
    /**
     * The line button bar, supplied by the subclass; it is the only view exposed as a public
     * field.
     */
    @NonNull
    public final LinearLayout lineUpFiltersButtonBar;
    /**
     * The three bindable inputs each stay null until their setter runs, and each getter returns
     * the stored value unchanged.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    @Bindable
    protected PlayerClickHandler mPlayerClickHandler;
    @Bindable
    protected GameDetailsViewModel mViewModel;

    /**
     * The local field count is passed straight to the base class, which sizes its observer slots
     * from it.
     */
    protected FragmentGameDetailsLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lineUpFiltersButtonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineUpFiltersButtonBar = lineUpFiltersButtonBar;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than binding at
     * once.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    public abstract void setPlayerClickHandler(@Nullable PlayerClickHandler playerClickHandler);

    @Nullable
    public PlayerClickHandler getPlayerClickHandler() {
        return mPlayerClickHandler;
    }

    public abstract void setViewModel(@Nullable GameDetailsViewModel viewModel);

    @Nullable
    public GameDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGameDetailsLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component; the other non-deprecated overloads do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGameDetailsLineupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_lineup, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsLineupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater does not apply the layout root's own layout parameters.
        return (FragmentGameDetailsLineupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_lineup, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsLineupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsLineupBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the library's result is cast to this type.
        return (FragmentGameDetailsLineupBinding) bind(component, view, R.layout.fragment_game_details_lineup);
    }
}
