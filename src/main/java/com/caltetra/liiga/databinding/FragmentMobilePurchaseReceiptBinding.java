/*
 * Base type for the receipt binding: five LiigaTextView fields for the receipt id, date, subtotal,
 * VAT and total, a RecyclerView, and the MobilePurchaseReceiptsViewModel variable viewModel. The
 * factories inflate or bind R.layout.fragment_mobile_purchase_receipt and cast to this type.
 * FragmentMobilePurchaseReceiptBindingImpl passes the views in from its bindings array, implements
 * setViewModel and writes the five texts from the model's selected receipt.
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

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_receipt.
 */
public abstract class FragmentMobilePurchaseReceiptBinding extends ViewDataBinding {
    /**
     * The text fields are filled by the subclass on each binding pass; text set on them directly
     * can be overwritten by the next pass.
     */
    @NonNull
    public final LiigaTextView dateText;
    @NonNull
    public final LiigaTextView receiptIdText;
    /**
     * Handed in but given no values by the subclass, so its adapter must be set by whoever holds
     * the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LiigaTextView subtotalText;
    @NonNull
    public final LiigaTextView totalText;
    @NonNull
    public final LiigaTextView vatText;
    @Bindable
    protected MobilePurchaseReceiptsViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, not layout slot order; the subclass passes slots
     * 2, 1, 6, 3, 5, 4 to line them up.
     */
    protected FragmentMobilePurchaseReceiptBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView dateText, LiigaTextView receiptIdText,
        RecyclerView recyclerView, LiigaTextView subtotalText, LiigaTextView totalText,
        LiigaTextView vatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.receiptIdText = receiptIdText;
        this.recyclerView = recyclerView;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.vatText = vatText;
    }

    /**
     * The subclass's version sets dirty bit 0x2, so the next pass re-reads selectedReceipt from
     * the new model.
     */
    public abstract void setViewModel(@Nullable MobilePurchaseReceiptsViewModel viewModel);

    @Nullable
    public MobilePurchaseReceiptsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMobilePurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root; the returned binding is the subclass created for it.
        return (FragmentMobilePurchaseReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_receipt, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root is returned detached.
        return (FragmentMobilePurchaseReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_receipt, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating.
        return (FragmentMobilePurchaseReceiptBinding) bind(component, view, R.layout.fragment_mobile_purchase_receipt);
    }
}
