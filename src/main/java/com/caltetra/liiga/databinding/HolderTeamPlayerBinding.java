/*
 * Declares the typed binding for a roster row that shows a player's photo, jersey number and name.
 * The three views are final fields, and the row holds two bindable variables: its PlayerItemVm and
 * an ImageLoaderDelegate. Subclasses implement the setters, which store the value and schedule a
 * rebind. The getters only read back the stored fields. The static inflate and bind helpers all
 * call ViewDataBinding with R.layout.holder_team_player, either inflating a new view tree or
 * wrapping one that already exists. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.team.list.PlayerItemVm;

/**
 * Binding of R.layout.holder_team_player: a player of the roster: photo, number and name.
 */
public abstract class HolderTeamPlayerBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor from views the subclass found in the
     * inflated tree, so after construction they are non-null and belong to the same tree as the
     * root.
     */
    @NonNull
    public final AppCompatImageView playerImage;
    @NonNull
    public final LiigaTextView playerJersey;
    @NonNull
    public final LiigaTextView playerName;
    /**
     * Protected so the subclass setter can write it directly; null is allowed, and the subclass
     * then passes null values to every view instead of skipping them.
     */
    @Bindable
    protected PlayerItemVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected HolderTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView playerImage, LiigaTextView playerJersey, LiigaTextView playerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerImage = playerImage;
        this.playerJersey = playerJersey;
        this.playerName = playerName;
    }

    public abstract void setData(@Nullable PlayerItemVm data);

    @Nullable
    public PlayerItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTeamPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_player, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTeamPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_player, null, false, component);
    }
    /**
     * Wraps a row view inflated elsewhere; the result is cast to this type, so the view is
     * expected to come from holder_team_player.
     */
    @NonNull
    public static HolderTeamPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTeamPlayerBinding) bind(component, view, R.layout.holder_team_player);
    }
}
