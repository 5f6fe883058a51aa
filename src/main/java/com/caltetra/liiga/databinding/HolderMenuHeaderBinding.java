/*
 * Declares the binding type for the holder_menu_header layout. It holds a menu header view model
 * and an image loader as bindable fields and leaves their setters to the generated implementation.
 * Its inflate and bind factories all funnel into ViewDataBinding with this one layout id.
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
 * Binding of R.layout.holder_menu_header: the drawer header with logo, title and version.
 */
public abstract class HolderMenuHeaderBinding extends ViewDataBinding {
    /**
     * Set through setData in the subclass, which also marks it dirty; assigning this protected
     * field directly would not rebind the views.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.menu.list.MenuHeaderItemVm mData;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    protected HolderMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind; getData returns
     * whatever was stored last.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.menu.list.MenuHeaderItemVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.menu.list.MenuHeaderItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout resolves to a HolderMenuHeaderBinding. With
        // attachToRoot false, the parent only supplies layout parameters.
        return (HolderMenuHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_header, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return (HolderMenuHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_header, null, false, component);
    }
    @NonNull
    public static HolderMenuHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated holder_menu_header layout for this cast to
        // succeed.
        return (HolderMenuHeaderBinding) bind(component, view, R.layout.holder_menu_header);
    }
}
