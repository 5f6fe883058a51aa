/*
 * Typed binding for one player biography section. It exposes the title and content text views and
 * the bound PlayerBiographyItemVm. Static factories inflate the layout or attach to an existing
 * root, casting the library's result to this type. The concrete subclass implements setData to
 * store the model and schedule a rebind, so set the model after inflating; the views update on the
 * next binding pass.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerBiographyItemVm;

/**
 * Binding of R.layout.holder_player_biography_item: a biography section: its title and text.
 */
public abstract class HolderPlayerBiographyItemBinding extends ViewDataBinding {
    /**
     * Body text, filled from the model's content; the concrete binding takes it from index 2.
     */
    @NonNull
    public final LiigaTextView biographyContent;
    /**
     * Heading, set from a string resource id on the model; the concrete binding takes it from
     * index 1.
     */
    @NonNull
    public final LiigaTextView biographyTitle;
    /**
     * The current model, or null. A null model leaves both texts null after the next pass.
     */
    @Bindable
    protected PlayerBiographyItemVm mData;

    protected HolderPlayerBiographyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView biographyContent, LiigaTextView biographyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.biographyContent = biographyContent;
        this.biographyTitle = biographyTitle;
    }

    public abstract void setData(@Nullable PlayerBiographyItemVm data);

    @Nullable
    public PlayerBiographyItemVm getData() {
        return mData;
    }

    /**
     * The layout is added to root only when attachToRoot is true; either way, the returned
     * binding's root is the inflated layout.
     */
    @NonNull
    public static HolderPlayerBiographyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerBiographyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerBiographyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_biography_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerBiographyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerBiographyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerBiographyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_biography_item, null, false, component);
    }
    /**
     * The view must be the root of a holder_player_biography_item layout.
     */
    @NonNull
    public static HolderPlayerBiographyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerBiographyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerBiographyItemBinding) bind(component, view, R.layout.holder_player_biography_item);
    }
}
