/*
 * Exposes the game page's buy-tickets button and GameStateView as public final fields and holds
 * three bindable variables: a background ImageSource, a GameState and an ImageLoaderDelegate.
 * Getters return the stored variables, while setters are left abstract for a subclass that updates
 * views. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.pager_item_game and cast the result, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.glide.ImageSource;
import com.caltetra.liiga.presentation.ui.game.GameState;
import com.caltetra.liiga.presentation.ui.game.GameStateView;

/**
 * Binding for R.layout.pager_item_game, one game page of the team home pager.
 */
public abstract class PagerItemGameBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views passed in, so callers can reach them directly,
     * for example to attach listeners.
     */
    @NonNull
    public final Button buyTicketsButton;
    @NonNull
    public final GameStateView viewGame;
    /**
     * Each variable is null until its setter runs; the getters below return the field as last set.
     */
    @Bindable
    protected ImageSource mBgImageSource;
    @Bindable
    protected GameState mGameState;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The two views are stored after the super constructor has set up the root binding.
     */
    protected PagerItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buyTicketsButton,
        GameStateView viewGame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyTicketsButton = buyTicketsButton;
        this.viewGame = viewGame;
    }

    public abstract void setBgImageSource(@Nullable ImageSource bgImageSource);

    @Nullable
    public ImageSource getBgImageSource() {
        return mBgImageSource;
    }

    public abstract void setGameState(@Nullable GameState gameState);

    @Nullable
    public GameState getGameState() {
        return mGameState;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static PagerItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PagerItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PagerItemGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_item_game, root, attachToRoot, component);
    }
    @NonNull
    public static PagerItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PagerItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (PagerItemGameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pager_item_game, null, false, component);
    }
    @NonNull
    public static PagerItemGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PagerItemGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout, so that its binding
        // is of this type.
        return (PagerItemGameBinding) bind(component, view, R.layout.pager_item_game);
    }
}
