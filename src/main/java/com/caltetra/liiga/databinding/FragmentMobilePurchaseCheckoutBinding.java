/*
 * Holds typed references to the checkout screen's views and to its MobilePurchaseViewModel
 * variable, and offers static factories that inflate or attach that layout. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() on to its
 * deprecated twin. That twin casts the ViewDataBinding result to this type. The concrete subclass
 * supplies setViewModel and the rebinding logic, while this class keeps the view references and
 * the shared mViewModel field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_checkout.
 */
public abstract class FragmentMobilePurchaseCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mobilePurchaseRecyclerViewCards;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final LiigaTextView seatText;
    @NonNull
    public final LiigaTextView totalText;
    /**
     * Only the subclass's setViewModel writes this field. It stays null until a model is set, so
     * every reader must handle null.
     */
    @Bindable
    protected MobilePurchaseViewModel mViewModel;

    /**
     * The subclass passes 3 as _localFieldCount, one slot for each observable it watches. It also
     * passes the four views it pulled from the mapped layout.
     */
    protected FragmentMobilePurchaseCheckoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView mobilePurchaseRecyclerViewCards,
        MaterialButton payButton, LiigaTextView seatText, LiigaTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobilePurchaseRecyclerViewCards = mobilePurchaseRecyclerViewCards;
        this.payButton = payButton;
        this.seatText = seatText;
        this.totalText = totalText;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the caller must
        // add the view itself.
        return (FragmentMobilePurchaseCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_checkout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root view gets no layout parameters from a
        // parent and is not attached anywhere.
        return (FragmentMobilePurchaseCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_checkout, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentMobilePurchaseCheckoutBinding) bind(component, view, R.layout.fragment_mobile_purchase_checkout);
    }
}
