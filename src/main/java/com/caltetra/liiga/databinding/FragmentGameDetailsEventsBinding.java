/*
 * Typed handle on the game events layout, which has no variables. Its one view, the events
 * RecyclerView, is a public final field. Every static inflate and bind overload passes
 * R.layout.fragment_game_details_events to ViewDataBinding and casts the returned binding to this
 * type. The overloads without a component use DataBindingUtil's default component.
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
 * Binding for R.layout.fragment_game_details_events; the layout has no variables.
 */
public abstract class FragmentGameDetailsEventsBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final RecyclerView eventsRecyclerView;

    /**
     * _localFieldCount is how many observables the concrete subclass tracks.
     */
    protected FragmentGameDetailsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView eventsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventsRecyclerView = eventsRecyclerView;
    }

    @NonNull
    public static FragmentGameDetailsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply; with attachToRoot true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGameDetailsEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_events, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGameDetailsEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGameDetailsEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the view is detached and gets no parent layout params.
        return (FragmentGameDetailsEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_details_events, null, false, component);
    }
    @NonNull
    public static FragmentGameDetailsEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGameDetailsEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout, looked up by the same layout id that
        // inflate uses.
        return (FragmentGameDetailsEventsBinding) bind(component, view, R.layout.fragment_game_details_events);
    }
}
