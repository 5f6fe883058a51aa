/*
 * Declares the binding type for the goalie row header layout, which has no view fields and only a
 * PlayerStatRowHeaderGoalieVm variable. inflate builds the view tree from
 * R.layout.holder_player_details_row_header_goalie, and bind wraps an existing one; each returns
 * the concrete binding for that layout. setData on that binding stores the variable, and getData
 * reads it back.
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
import com.caltetra.liiga.presentation.ui.player.list.PlayerStatRowHeaderGoalieVm;

/**
 * Binding of R.layout.holder_player_details_row_header_goalie: the column titles of a goalie's season rows.
 */
public abstract class HolderPlayerDetailsRowHeaderGoalieBinding extends ViewDataBinding {
    @Bindable
    protected PlayerStatRowHeaderGoalieVm mData;

    /**
     * Only the count of observable fields reaches the base class, since the layout exposes no
     * views.
     */
    protected HolderPlayerDetailsRowHeaderGoalieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable PlayerStatRowHeaderGoalieVm data);

    @Nullable
    public PlayerStatRowHeaderGoalieVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPlayerDetailsRowHeaderGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsRowHeaderGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters.
        return (HolderPlayerDetailsRowHeaderGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_row_header_goalie, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsRowHeaderGoalieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsRowHeaderGoalieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A parentless inflate: the result is not attached and has no container layout parameters.
        return (HolderPlayerDetailsRowHeaderGoalieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_row_header_goalie, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsRowHeaderGoalieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsRowHeaderGoalieBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this goalie header layout.
        return (HolderPlayerDetailsRowHeaderGoalieBinding) bind(component, view, R.layout.holder_player_details_row_header_goalie);
    }
}
