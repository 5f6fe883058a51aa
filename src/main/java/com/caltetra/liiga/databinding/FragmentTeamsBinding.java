/*
 * Exposes the fragment_teams layout as typed fields for a toolbar, its title view and a
 * RecyclerView, with no bindable variables. The static factories inflate that layout or bind an
 * existing root. Those without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;

/**
 * Binding of R.layout.fragment_teams: the grid of Liiga teams.
 */
public abstract class FragmentTeamsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView teamsRecyclerView;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The three views arrive already found by the subclass and, being final, stay fixed for the
     * life of the binding.
     */
    protected FragmentTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView teamsRecyclerView, LiigaTextView toolBarTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teamsRecyclerView = teamsRecyclerView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * With a non-null root and attachToRoot false, the root's layout parameters are applied, but
     * adding the view is left to the caller.
     */
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTeamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teams, root, attachToRoot, component);
    }
    /**
     * No parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTeamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teams, null, false, component);
    }
    /**
     * Wraps an already inflated fragment_teams root instead of inflating; the result is cast to
     * this type.
     */
    @NonNull
    public static FragmentTeamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTeamsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTeamsBinding) bind(component, view, R.layout.fragment_teams);
    }
}
