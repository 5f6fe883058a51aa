/*
 * Declares the typed handle for the profile header progress row: the percentage text view, the
 * progress bar and the ProfileHeaderProgressVm kept in mData. The static inflate and bind methods
 * create or attach a binding for R.layout.holder_profile_header_progress and cast the result to
 * this type. Callers hand the model to setData, which the subclass implements to store it and
 * schedule a rebind; getData reads back what was stored.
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
 * Abstract binding for R.layout.holder_profile_header_progress; the subclass supplies setData.
 */
public abstract class HolderProfileHeaderProgressBinding extends ViewDataBinding {
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView percentageText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Written by the subclass's setData and read by getData; null until a model is set.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderProgressVm mData;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes zero.
     */
    protected HolderProfileHeaderProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView percentageText, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.percentageText = percentageText;
        this.progressBar = progressBar;
    }

    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderProgressVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderProgressVm getData() {
        return mData;
    }

    @NonNull
    public static HolderProfileHeaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileHeaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return (HolderProfileHeaderProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_progress, root, attachToRoot, component);
    }
    @NonNull
    public static HolderProfileHeaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileHeaderProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (HolderProfileHeaderProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_progress, null, false, component);
    }
    public static HolderProfileHeaderProgressBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileHeaderProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileHeaderProgressBinding) bind(component, view, R.layout.holder_profile_header_progress);
    }
}
