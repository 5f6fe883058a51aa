/*
 * Declares the binding type for the skater row header layout, which has no view fields and only a
 * PlayerStatRowHeaderVm variable. The static inflate and bind methods return the concrete binding
 * made for R.layout.holder_player_details_row_header. setData, implemented there, stores the
 * variable, and getData reads it back.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatRowHeaderVm;

/**
 * Binding of R.layout.holder_player_details_row_header: the column titles of a skater's season rows.
 */
public abstract class HolderPlayerDetailsRowHeaderBinding extends ViewDataBinding {
    @Bindable
    protected PlayerStatRowHeaderVm mData;

    /**
     * No view fields are passed, because the layout exposes none.
     */
    protected HolderPlayerDetailsRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PlayerStatRowHeaderVm data);

    @Nullable
    public PlayerStatRowHeaderVm getData() {
        return mData;
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static HolderPlayerDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or whether root only supplies
        // layout parameters.
        return (HolderPlayerDetailsRowHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_row_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsRowHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container.
        return (HolderPlayerDetailsRowHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_row_header, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsRowHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsRowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout for the cast to hold.
        return (HolderPlayerDetailsRowHeaderBinding) bind(component, view, R.layout.holder_player_details_row_header);
    }
}
