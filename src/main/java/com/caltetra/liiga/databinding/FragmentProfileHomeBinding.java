/*
 * Exposes the profile home layout's two RecyclerViews and its sign-out button as public final
 * fields, and holds a ProfileViewModel under the bindable name vm. Callers get an instance from
 * inflate, which inflates R.layout.fragment_profile_home, or from bind on a view already inflated
 * from that layout. Both return the concrete subclass, which fills the fields through the
 * protected constructor and implements setVm.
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

/**
 * Abstract binding for R.layout.fragment_profile_home; the subclass supplies setVm.
 */
public abstract class FragmentProfileHomeBinding extends ViewDataBinding {
    /**
     * Set once by the protected constructor from the views found in the inflated layout, and
     * final, so they point at those views for the binding's whole life.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileDetailsRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileHeaderRecyclerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton signOutButton;
    /**
     * Written by the subclass's setVm and null until a model is set; getVm returns it as is.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass registers listeners in.
     */
    protected FragmentProfileHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView profileDetailsRecyclerView, androidx.recyclerview.widget.RecyclerView profileHeaderRecyclerView, com.google.android.material.button.MaterialButton signOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileDetailsRecyclerView = profileDetailsRecyclerView;
        this.profileHeaderRecyclerView = profileHeaderRecyclerView;
        this.signOutButton = signOutButton;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProfileHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentProfileHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_home, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_profile_home; the layout id lets the
     * library build the matching binding.
     */
    public static FragmentProfileHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileHomeBinding) bind(component, view, R.layout.fragment_profile_home);
    }
}
