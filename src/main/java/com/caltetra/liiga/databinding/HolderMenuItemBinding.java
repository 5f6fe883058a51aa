/*
 * Declares the binding type for holder_menu_item, one row with a MenuItemVm and an image loader as
 * bindable fields. The concrete setters are left to the implementation class. The static inflate
 * and bind helpers resolve the same layout id through ViewDataBinding and cast the result to this
 * type.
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
 * Binding of R.layout.holder_menu_item: one drawer row.
 */
public abstract class HolderMenuItemBinding extends ViewDataBinding {
    /**
     * Changing this field directly skips the dirty bit that setData sets, so the row would not be
     * rebound.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm mData;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    protected HolderMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value, flag it dirty and schedule a rebind; getData just returns
     * the stored reference.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.menu.list.MenuItemVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only shapes layout parameters; the cast fails if the
        // layout maps to a different binding class.
        return (HolderMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root carries no container layout
        // parameters.
        return (HolderMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_item, null, false, component);
    }
    @NonNull
    public static HolderMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated holder_menu_item layout; another view will not
        // produce this binding type.
        return (HolderMenuItemBinding) bind(component, view, R.layout.holder_menu_item);
    }
}
