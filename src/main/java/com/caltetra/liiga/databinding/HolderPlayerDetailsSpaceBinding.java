/*
 * Declares the binding type for the space layout, whose only variable is a SpaceVm and which
 * exposes no view fields. Callers obtain the concrete binding for
 * R.layout.holder_player_details_space through inflate or bind, then pass a SpaceVm to setData.
 * getData returns the value last set.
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
import com.caltetra.liiga.presentation.ui.player.list.SpaceVm;

/**
 * Binding of R.layout.holder_player_details_space: a coloured space in the player details.
 */
public abstract class HolderPlayerDetailsSpaceBinding extends ViewDataBinding {
    @Bindable
    protected SpaceVm mData;

    /**
     * There are no view parameters; the root view is kept privately by the concrete binding.
     */
    protected HolderPlayerDetailsSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable SpaceVm data);

    @Nullable
    public SpaceVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPlayerDetailsSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on: true adds the tree to root, while false uses root
        // only for layout parameters.
        return (HolderPlayerDetailsSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_space, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and without attaching.
        return (HolderPlayerDetailsSpaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_space, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a space layout for the cast to succeed.
        return (HolderPlayerDetailsSpaceBinding) bind(component, view, R.layout.holder_player_details_space);
    }
}
