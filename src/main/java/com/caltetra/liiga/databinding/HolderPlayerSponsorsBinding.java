/*
 * Declares the typed handle on the sponsor row layout. It exposes two public image views, for the
 * first and second sponsor, and holds the bound PlayerSponsorHolderVm plus the ImageLoaderDelegate
 * used to load into them. The model and the loader are separate bindable variables with their own
 * setters, so a caller sets them independently. All inflate and bind overloads resolve
 * R.layout.holder_player_sponsors through ViewDataBinding and cast the result.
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
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.player.list.PlayerSponsorHolderVm;

/**
 * Binding of R.layout.holder_player_sponsors: the player's sponsor logos.
 */
public abstract class HolderPlayerSponsorsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstSponsorImage;
    @NonNull
    public final AppCompatImageView secondSponsorImage;
    /**
     * Model last passed to setData, or null until it is set.
     */
    @Bindable
    protected PlayerSponsorHolderVm mData;
    /**
     * Loader last passed to setImageLoader. It is set independently of the model, and the subclass
     * dirties a different bit for each.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The image views arrive in layout order: first sponsor at index 1, second at 2.
     */
    protected HolderPlayerSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstSponsorImage, AppCompatImageView secondSponsorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstSponsorImage = firstSponsorImage;
        this.secondSponsorImage = secondSponsorImage;
    }

    public abstract void setData(@Nullable PlayerSponsorHolderVm data);

    @Nullable
    public PlayerSponsorHolderVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderPlayerSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerSponsorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_sponsors, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerSponsorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_sponsors, null, false, component);
    }
    @NonNull
    public static HolderPlayerSponsorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerSponsorsBinding) bind(component, view, R.layout.holder_player_sponsors);
    }
}
