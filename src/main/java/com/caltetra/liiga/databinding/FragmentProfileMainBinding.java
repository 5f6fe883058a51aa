/*
 * Exposes the profile host layout's toolbar, its title, the frame around the toolbar and the
 * child-screen container as public final fields, and holds a ProfileViewModel under the bindable
 * name vm. inflate creates the views from R.layout.fragment_profile_main, and bind attaches to a
 * view already inflated from it. The concrete subclass passes the resolved views to the protected
 * constructor and implements setVm.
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
 * Abstract binding for R.layout.fragment_profile_main; the subclass supplies setVm.
 */
public abstract class FragmentProfileMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout profileChildFragmentContainer;
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView toolBarTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.FrameLayout toolbarLayout;
    /**
     * Null until setVm is called; getVm returns this field directly.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel mVm;

    /**
     * Assigns the four views the subclass resolved from its bindings array. _localFieldCount is
     * the number of observable slots, and this layout's subclass passes zero.
     */
    protected FragmentProfileMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout profileChildFragmentContainer, com.caltetra.lib.views.LiigaTextView toolBarTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileChildFragmentContainer = profileChildFragmentContainer;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProfileMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached (null root, attachToRoot false), so the caller adds the returned root
        // view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProfileMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentProfileMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_main, null, false, component);
    }
    /**
     * The view must have been inflated from fragment_profile_main; the layout id tells the library
     * which binding to build.
     */
    public static FragmentProfileMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProfileMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProfileMainBinding) bind(component, view, R.layout.fragment_profile_main);
    }
}
