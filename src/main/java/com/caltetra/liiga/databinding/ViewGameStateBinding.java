/*
 * Declares the typed binding for the game state layout. Five text views from it are public fields,
 * and the game state and image loader are held here for the subclass to bind. Factory methods
 * inflate the layout, with or without a parent, or wrap a view already inflated from it; the
 * three-argument and one-argument forms delegate with the default component. The subclass supplies
 * the setters, which store the value and schedule a rebind, and the getters return the last stored
 * value.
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
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.game.GameState;

/**
 * Binding for R.layout.view_game_state, the score card GameStateView inflates into itself.
 */
public abstract class ViewGameStateBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView awayTeamNameText;
    @NonNull
    public final LiigaTextView gameStartAtText;
    @NonNull
    public final LiigaTextView homeTeamNameText;
    @NonNull
    public final LiigaTextView startsAtLabelText;
    @NonNull
    public final LiigaTextView viewGameScoreText;
    /**
     * Both start null; the subclass treats a null game as empty values when binding.
     */
    @Bindable
    protected GameState mGame;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the five views are set
     * once here from its bindings array.
     */
    protected ViewGameStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView awayTeamNameText,
        LiigaTextView gameStartAtText,
        LiigaTextView homeTeamNameText,
        LiigaTextView startsAtLabelText,
        LiigaTextView viewGameScoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awayTeamNameText = awayTeamNameText;
        this.gameStartAtText = gameStartAtText;
        this.homeTeamNameText = homeTeamNameText;
        this.startsAtLabelText = startsAtLabelText;
        this.viewGameScoreText = viewGameScoreText;
    }

    public abstract void setGame(@Nullable GameState game);

    @Nullable
    public GameState getGame() {
        return mGame;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id and casts its binding to this type; with attachToRoot true the
        // root view is added to root.
        return (ViewGameStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_state, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGameStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (ViewGameStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_state, null, false, component);
    }
    @NonNull
    public static ViewGameStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGameStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast expects the view to come from this layout.
        return (ViewGameStateBinding) bind(component, view, R.layout.view_game_state);
    }
}
