/*
 * Declares the typed binding for a shootout row, with a WinningShotEventVm as its single bindable
 * property. Callers get it from one of the static inflate methods, which all pass
 * R.layout.holder_timeline_winning_shot_event to ViewDataBinding.inflateInternal. They can also
 * use bind for a view already inflated from that layout. Values reach the views through setData,
 * whose concrete implementation reads the model's names, score and text appearances.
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
import com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.WinningShotEventVm;

/**
 * Binding for R.layout.holder_timeline_winning_shot_event: one shootout attempt with both players and the running score.
 */
public abstract class HolderTimelineWinningShotEventBinding extends ViewDataBinding {
    /**
     * Holds the last model passed to setData, possibly null; getData returns it as is.
     */
    @Bindable
    protected WinningShotEventVm mData;

    /**
     * Subclass constructors pass the number of observable fields to track, 0 here.
     */
    protected HolderTimelineWinningShotEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable WinningShotEventVm data);

    @Nullable
    public WinningShotEventVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTimelineWinningShotEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflater then ignores attachToRoot and the row stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineWinningShotEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTimelineWinningShotEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_winning_shot_event, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTimelineWinningShotEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTimelineWinningShotEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null root and false.
        return (HolderTimelineWinningShotEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_timeline_winning_shot_event, null, false, component);
    }
    @NonNull
    public static HolderTimelineWinningShotEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTimelineWinningShotEventBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTimelineWinningShotEventBinding) bind(component, view, R.layout.holder_timeline_winning_shot_event);
    }
}
