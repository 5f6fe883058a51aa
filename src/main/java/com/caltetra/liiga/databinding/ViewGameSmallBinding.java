/*
 * Declares the typed binding for the small game layout. It exposes the expected goals row as a
 * public field and holds the game state and image loader that a subclass binds. Its static
 * factories either inflate the layout or wrap a view already inflated from it. The subclass
 * supplies the setters, which store the value here and schedule a rebind; the getters only return
 * what was last stored.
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
import com.caltetra.liiga.presentation.ui.game.GameState;

/**
 * Binding for R.layout.view_game_small, one game of the league home game day.
 */
public abstract class ViewGameSmallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout expectedGoalsLayout;
    /**
     * Both fields stay null until their setter is called; being bindable, they can be observed as
     * properties of the binding.
     */
    @Bindable
    protected GameState mGame;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * expectedGoalsLayout comes from the subclass's bindings array.
     */
    protected ViewGameSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout expectedGoalsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expectedGoalsLayout = expectedGoalsLayout;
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
    public static ViewGameSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGameSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding, cast to this type; with
        // attachToRoot true the root view is added to root.
        return (ViewGameSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_small, root, attachToRoot, component);
    }
    @NonNull
    public static ViewGameSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewGameSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewGameSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_small, null, false, component);
    }
    @NonNull
    public static ViewGameSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewGameSmallBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewGameSmallBinding) bind(component, view, R.layout.view_game_small);
    }
}
