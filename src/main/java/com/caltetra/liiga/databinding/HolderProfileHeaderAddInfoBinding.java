/*
 * Declares the binding contract for the profile header add-info layout: it exposes the row's
 * LinearLayout and its LiigaTextView title and holds a ProfileHeaderAddInfoVm. Every static
 * inflate and bind overload resolves the binding for R.layout.holder_profile_header_add_info. A
 * subclass implements setData, which stores the model and schedules a rebind.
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
 * Abstract binding for R.layout.holder_profile_header_add_info; the subclass supplies setData.
 */
public abstract class HolderProfileHeaderAddInfoBinding extends ViewDataBinding {
    /**
     * Mapped from bindings[0] by the subclass, the slot that holds the inflated root, so this
     * field and the binding's root are the same view.
     */
    @NonNull
    public final android.widget.LinearLayout layout;
    /**
     * Receives the string resource title in the subclass's executeBindings.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView titleText;
    /**
     * Null until setData is called; getData returns the latest model even before the views have
     * been rebound.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderAddInfoVm mData;

    /**
     * Both view fields are final and assigned only here, so they keep pointing at the same views
     * for the life of the binding.
     */
    protected HolderProfileHeaderAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layout, com.caltetra.lib.views.LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.titleText = titleText;
    }

    /**
     * Implementations set a dirty bit and request a rebind, so the title changes on the next pass,
     * not during this call.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderAddInfoVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderAddInfoVm getData() {
        return mData;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static HolderProfileHeaderAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params, and the view is attached to it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static HolderProfileHeaderAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProfileHeaderAddInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_add_info, root, attachToRoot, component);
    }
    /**
     * Inflates detached from any parent, without container layout params.
     */
    @NonNull
    public static HolderProfileHeaderAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileHeaderAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileHeaderAddInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_add_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the lookup is keyed by the layout id.
     */
    public static HolderProfileHeaderAddInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileHeaderAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileHeaderAddInfoBinding) bind(component, view, R.layout.holder_profile_header_add_info);
    }
}
