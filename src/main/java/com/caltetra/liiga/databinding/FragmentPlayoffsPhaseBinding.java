/*
 * Gives the playoffs phase screen a typed handle to its single RecyclerView and nothing else; with
 * no bindable variables, the subclass has no state to apply. Every inflate and bind overload ends
 * in a ViewDataBinding entry point with R.layout.fragment_playoffs_phase, using the default
 * binding component unless one is passed.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_playoffs_phase, the pairs of one playoffs phase.
 */
public abstract class FragmentPlayoffsPhaseBinding extends ViewDataBinding {
    /**
     * Filled from index 1 of the subclass's bindings array, after the FrameLayout root.
     */
    @NonNull
    public final RecyclerView playoffPhaseRecyclerView;

    /**
     * FragmentPlayoffsPhaseBindingImpl passes 0 for _localFieldCount since nothing is observed.
     */
    protected FragmentPlayoffsPhaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView playoffPhaseRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playoffPhaseRecyclerView = playoffPhaseRecyclerView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the returned view.
     */
    @NonNull
    public static FragmentPlayoffsPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes an explicit binding component instead of the default.
     */
    @NonNull
    @Deprecated
    public static FragmentPlayoffsPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPlayoffsPhaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoffs_phase, root, attachToRoot, component);
    }
    /**
     * Same as a null root with attachToRoot false.
     */
    @NonNull
    public static FragmentPlayoffsPhaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayoffsPhaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPlayoffsPhaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playoffs_phase, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_playoffs_phase.
     */
    @NonNull
    public static FragmentPlayoffsPhaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayoffsPhaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayoffsPhaseBinding) bind(component, view, R.layout.fragment_playoffs_phase);
    }
}
