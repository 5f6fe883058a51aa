/*
 * Holds the title and location views of the receipt restaurant layout, together with the
 * MobilePurchaseReceiptRestaurantVM they show. Subclasses pass the mapped views into the
 * constructor and implement setData. getData returns whatever was last stored in mData. The static
 * inflate and bind methods create or attach the layout, and the variants without a component fall
 * back to DataBindingUtil's default one.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptRestaurantVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_restaurant.
 */
public abstract class HolderMobilePurchaseRestaurantBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView locationText;
    @NonNull
    public final LiigaTextView titleText;
    @Bindable
    protected MobilePurchaseReceiptRestaurantVM mData;

    /**
     * Location comes before title in the parameters, so a subclass must pass its views in that
     * order.
     */
    protected HolderMobilePurchaseRestaurantBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView locationText, LiigaTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationText = locationText;
        this.titleText = titleText;
    }

    public abstract void setData(@Nullable MobilePurchaseReceiptRestaurantVM data);

    @Nullable
    public MobilePurchaseReceiptRestaurantVM getData() {
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller attaches the
        // returned view.
        return (HolderMobilePurchaseRestaurantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_restaurant, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is neither attached nor given container layout
        // params.
        return (HolderMobilePurchaseRestaurantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_restaurant, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseRestaurantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast depends on this layout id
        // resolving to this binding type.
        return (HolderMobilePurchaseRestaurantBinding) bind(component, view, R.layout.holder_mobile_purchase_restaurant);
    }
}
