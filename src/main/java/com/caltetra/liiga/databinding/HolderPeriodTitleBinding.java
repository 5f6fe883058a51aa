/*
 * Declares the model slot and static factories for the period title row layout, whose view model
 * is a PeriodTitleVm. It exposes no view fields. The subclass implements setData, while getData
 * returns the stored mData. The inflate and bind variants without a component use
 * DataBindingUtil's default component.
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
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PeriodTitleVm;

/**
 * Binding for R.layout.holder_period_title.
 */
public abstract class HolderPeriodTitleBinding extends ViewDataBinding {
    @Bindable
    protected PeriodTitleVm mData;

    protected HolderPeriodTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable PeriodTitleVm data);

    @Nullable
    public PeriodTitleVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPeriodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPeriodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the caller attaches the view.
        return (HolderPeriodTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_period_title, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPeriodTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPeriodTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without container layout
        // params.
        return (HolderPeriodTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_period_title, null, false, component);
    }
    @NonNull
    public static HolderPeriodTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPeriodTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast relies on the layout id
        // resolving to this binding type.
        return (HolderPeriodTitleBinding) bind(component, view, R.layout.holder_period_title);
    }
}
