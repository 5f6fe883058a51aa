/*
 * Abstract binding for the game day header layout: it holds the day's view model and offers the
 * static ways to create or attach a binding, while the concrete subclass does the view updates in
 * setData. Each factory ends in inflateInternal or the base bind with R.layout.holder_date, so
 * every one of them yields this binding type.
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
import com.caltetra.liiga.presentation.ui.games.list.DateItemViewModel;

/**
 * Binding for R.layout.holder_date, a game day header of the games list.
 */
public abstract class HolderDateBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setData, which also flags it dirty and requests a rebind; getData
     * returns it as is.
     */
    @Bindable
    protected DateItemViewModel mData;

    protected HolderDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable DateItemViewModel data);

    @Nullable
    public DateItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static HolderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_date, root, attachToRoot, component);
    }
    @NonNull
    public static HolderDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so the caller must add the root view
        // itself.
        return (HolderDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_date, null, false, component);
    }
    @NonNull
    public static HolderDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderDateBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from holder_date; the cast assumes the view came from that
        // layout.
        return (HolderDateBinding) bind(component, view, R.layout.holder_date);
    }
}
