/*
 * Gives typed access to the second-goalie lineup layout. It holds two bindable variables, a
 * LineupPlayer and an image loader, and static factories that either inflate the layout or attach
 * to a view already inflated from it. The setters are abstract, so the concrete subclass decides
 * how a new value turns into view updates. The getters simply read the protected fields that the
 * subclass writes. Every factory ends in ViewDataBinding with view_lineup_player_2nd_goalie, and
 * its result is cast to this type.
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

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer;

/**
 * Binding for R.layout.view_lineup_player_2nd_goalie: a player's picture, jersey and last name on the rink.
 */
public abstract class ViewLineupPlayer2ndGoalieBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setData and read back by getData and by the subclass's binding
     * pass; may be null.
     */
    @Bindable
    protected LineupPlayer mData;
    /**
     * Written by the subclass's setImageLoader; the binding pass hands it to the image adapter
     * together with the player's image source.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected ViewLineupPlayer2ndGoalieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable LineupPlayer data);

    @Nullable
    public LineupPlayer getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * Uses the app-wide default binding component; when attachToRoot is false, root only supplies
     * layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static ViewLineupPlayer2ndGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLineupPlayer2ndGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLineupPlayer2ndGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_lineup_player_2nd_goalie, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ViewLineupPlayer2ndGoalieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLineupPlayer2ndGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewLineupPlayer2ndGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_lineup_player_2nd_goalie, null, false, component);
    }
    /**
     * The view must come from view_lineup_player_2nd_goalie, because the result is cast to this
     * type.
     */
    @NonNull
    public static ViewLineupPlayer2ndGoalieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLineupPlayer2ndGoalieBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLineupPlayer2ndGoalieBinding) bind(component, view, R.layout.view_lineup_player_2nd_goalie);
    }
}
