/*
 * Binds a saved-card row layout and exposes its card text, expiry text and selection icon. The
 * factories inflate or bind R.layout.holder_mobile_purchase_card and cast the result to this type.
 * A card view model is kept as the single bindable variable, and the concrete subclass turns each
 * setData call into a rebind that fills all three views.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCardVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_card.
 */
public abstract class HolderMobilePurchaseCardBinding extends ViewDataBinding {
    /**
     * Filled from the card's type and partial number during binding.
     */
    @NonNull
    public final LiigaTextView cardText;
    /**
     * Filled from the card's expiry date during binding.
     */
    @NonNull
    public final LiigaTextView expirationText;
    /**
     * Shown or hidden from the model's selected state.
     */
    @NonNull
    public final AppCompatImageView selectedIcon;
    /**
     * Last model passed to setData; read during the binding pass.
     */
    @Bindable
    protected MobilePurchaseCardVM mData;

    /**
     * The subclass supplies the views in the order card text, expiry text, icon.
     */
    protected HolderMobilePurchaseCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView cardText, LiigaTextView expirationText,
        AppCompatImageView selectedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardText = cardText;
        this.expirationText = expirationText;
        this.selectedIcon = selectedIcon;
    }

    /**
     * The subclass marks the model dirty and requests a rebind.
     */
    public abstract void setData(@Nullable MobilePurchaseCardVM data);

    @Nullable
    public MobilePurchaseCardVM getData() {
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false lets the caller add the view, as a list adapter needs.
        return (HolderMobilePurchaseCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_card, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params apply.
        return (HolderMobilePurchaseCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_card, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (HolderMobilePurchaseCardBinding) bind(component, view, R.layout.holder_mobile_purchase_card);
    }
}
