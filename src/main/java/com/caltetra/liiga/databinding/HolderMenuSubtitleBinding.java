/*
 * Declares the binding type for holder_menu_subtitle, holding a MenuSubtitleVm and an image loader
 * as bindable fields. The abstract setters are implemented by the generated class. The inflate and
 * bind helpers all resolve this layout through ViewDataBinding and cast to this type.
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
 * Binding of R.layout.holder_menu_subtitle: a subtitle of the configured rows.
 */
public abstract class HolderMenuSubtitleBinding extends ViewDataBinding {
    /**
     * Assigned through setData, which also raises the dirty bit; writing the field directly leaves
     * the views unchanged.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.menu.list.MenuSubtitleVm mData;
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    protected HolderMenuSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value, flag it dirty and request a rebind; getData reads back
     * the stored reference.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.menu.list.MenuSubtitleVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.menu.list.MenuSubtitleVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false the parent only supplies layout parameters; the cast depends
        // on the layout mapping to this class.
        return (HolderMenuSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_subtitle, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMenuSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the inflated root is returned unattached and without container layout
        // parameters.
        return (HolderMenuSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_menu_subtitle, null, false, component);
    }
    @NonNull
    public static HolderMenuSubtitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMenuSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of an inflated holder_menu_subtitle layout, or the
        // result is not this binding type.
        return (HolderMenuSubtitleBinding) bind(component, view, R.layout.holder_menu_subtitle);
    }
}
