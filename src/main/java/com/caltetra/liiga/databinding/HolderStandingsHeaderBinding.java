/*
 * Declares the typed handle for the standings header row, inflated from
 * R.layout.holder_standings_header and carrying one bindable StandingsHeaderVm. Each inflate and
 * bind overload passes that layout id to a ViewDataBinding helper and casts the result. setData is
 * left to HolderStandingsHeaderBindingImpl, which marks the data dirty and requests a rebind.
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
import com.caltetra.liiga.presentation.ui.stats.standings.StandingsHeaderVm;

/**
 * Binding of R.layout.holder_standings_header: the column titles of the standings.
 */
public abstract class HolderStandingsHeaderBinding extends ViewDataBinding {
    @Bindable
    protected StandingsHeaderVm mData;

    /**
     * The local field count goes to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected HolderStandingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and request a rebind; views are not touched inside this
     * call.
     */
    public abstract void setData(@Nullable StandingsHeaderVm data);

    @Nullable
    public StandingsHeaderVm getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent; root gives layout parameters even when attachToRoot
     * is false.
     */
    @NonNull
    public static HolderStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderStandingsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_standings_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving layout parameters to whichever
     * container adds the header.
     */
    @NonNull
    public static HolderStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderStandingsHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_standings_header, null, false, component);
    }
    /**
     * Wraps a view already inflated from holder_standings_header instead of inflating a new one.
     */
    @NonNull
    public static HolderStandingsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same lookup as above, with an explicit component in place of the default.
     */
    @Deprecated
    public static HolderStandingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderStandingsHeaderBinding) bind(component, view, R.layout.holder_standings_header);
    }
}
