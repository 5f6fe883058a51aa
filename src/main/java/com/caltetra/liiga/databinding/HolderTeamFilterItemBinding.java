/*
 * Declares the typed binding for the filter chip, carrying one FilterItemVm variable and no named
 * child views. The static inflate and bind factories obtain the Impl through ViewDataBinding and
 * DataBindingUtil. That subclass implements setData, which writes mData for getData to return, and
 * holds its own private view references.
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
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.GameListFilterViewModel.FilterItemVm;

/**
 * Binding for R.layout.holder_team_filter_item: one team chip of the schedule filter.
 */
public abstract class HolderTeamFilterItemBinding extends ViewDataBinding {
    @Bindable
    protected FilterItemVm mData;

    /**
     * Subclasses pass their count of observable fields; the Impl passes 0.
     */
    protected HolderTeamFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FilterItemVm data);

    @Nullable
    public FilterItemVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTeamFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form; attachToRoot decides whether the chip is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static HolderTeamFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTeamFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_filter_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTeamFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return (HolderTeamFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_filter_item, null, false, component);
    }
    @NonNull
    public static HolderTeamFilterItemBinding bind(@NonNull View view) {
        // Binds a chip view already inflated from holder_team_filter_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTeamFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTeamFilterItemBinding) bind(component, view, R.layout.holder_team_filter_item);
    }
}
