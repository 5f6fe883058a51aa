/*
 * Declares the binding contract for the profile header main layout: it exposes the account name
 * and e-mail text views and the edit button and holds a ProfileHeaderMainVm. The subclass binds
 * the name and e-mail and implements setData, while editButton is only exposed and has no binding
 * of its own. Every static inflate and bind overload resolves the binding for
 * R.layout.holder_profile_header_main.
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
 * Abstract binding for R.layout.holder_profile_header_main; the subclass supplies setData.
 */
public abstract class HolderProfileHeaderMainBinding extends ViewDataBinding {
    /**
     * Filled with the model's account name in the subclass's executeBindings.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView accountNameText;
    /**
     * Found by its view id and never touched by executeBindings, so any listener or state must be
     * set on it through this field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton editButton;
    /**
     * Filled with the model's e-mail in the subclass's executeBindings.
     */
    @NonNull
    public final com.caltetra.lib.views.LiigaTextView emailText;
    /**
     * Null until setData is called; getData returns the newest model even while a rebind is still
     * pending.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm mData;

    /**
     * The parameter order is name text, edit button, e-mail text, and the subclass passes its
     * mapped views in that order.
     */
    protected HolderProfileHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caltetra.lib.views.LiigaTextView accountNameText, androidx.appcompat.widget.AppCompatImageButton editButton, com.caltetra.lib.views.LiigaTextView emailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameText = accountNameText;
        this.editButton = editButton;
        this.emailText = emailText;
    }

    /**
     * Implementations set a dirty bit and request a rebind, so the texts change on the next pass.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm getData() {
        return mData;
    }

    /**
     * Uses the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static HolderProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params; the view joins it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static HolderProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderProfileHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without container layout params.
     */
    @NonNull
    public static HolderProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderProfileHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderProfileHeaderMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_profile_header_main, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static HolderProfileHeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderProfileHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderProfileHeaderMainBinding) bind(component, view, R.layout.holder_profile_header_main);
    }
}
