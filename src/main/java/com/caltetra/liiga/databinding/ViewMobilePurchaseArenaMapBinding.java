/*
 * Gives typed access to the two image views of the arena map layout, and creates or finds its
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_mobile_purchase_arena_map, and every bind overload ends in the base class bind
 * with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all paths share one default. The two view fields are
 * final and set once by the constructor.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Abstract binding for R.layout.view_mobile_purchase_arena_map.
 */
public abstract class ViewMobilePurchaseArenaMapBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arenaMapCollapseIcon;
    @NonNull
    public final AppCompatImageView arenaMapImage;

    /**
     * The subclass calls this with views it has already found in the inflated tree.
     * _localFieldCount is the number of observable slots the base class reserves, and the subclass
     * passes 0.
     */
    protected ViewMobilePurchaseArenaMapBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arenaMapCollapseIcon,
        AppCompatImageView arenaMapImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arenaMapCollapseIcon = arenaMapCollapseIcon;
        this.arenaMapImage = arenaMapImage;
    }

    @NonNull
    public static ViewMobilePurchaseArenaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, while false only
        // uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMobilePurchaseArenaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMobilePurchaseArenaMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mobile_purchase_arena_map, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMobilePurchaseArenaMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMobilePurchaseArenaMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return (ViewMobilePurchaseArenaMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mobile_purchase_arena_map, null, false, component);
    }
    @NonNull
    public static ViewMobilePurchaseArenaMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMobilePurchaseArenaMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout.
        return (ViewMobilePurchaseArenaMapBinding) bind(component, view, R.layout.view_mobile_purchase_arena_map);
    }
}
