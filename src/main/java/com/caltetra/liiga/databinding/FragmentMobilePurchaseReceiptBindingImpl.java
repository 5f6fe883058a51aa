/*
 * Fills the receipt layout's five text views from the order held in the view model's
 * selectedReceipt ObservableField. setViewModel sets bit 0x2, and a change inside that field comes
 * back through onFieldChange as bit 0x1. Either bit, or the full-rebind bit 0x4, makes
 * executeBindings read the field, move the slot-0 listener onto it and write the receipt id, date,
 * subtotal, VAT and total. The RecyclerView is only passed to the base class and gets no values
 * here.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * One order: its number and date, the restaurant and order lines, and the totals. The bits are 0x1
 * viewModelSelectedReceipt, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentMobilePurchaseReceiptBindingImpl extends FragmentMobilePurchaseReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView needs an id entry; the root and the five text views, slots 0 to 5,
        // are found by the tags cleared in the constructor, making 7 slots in all.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 covers all three bits until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves listener slot 0, which executeBindings points at
        // selectedReceipt.
        super(bindingComponent, root, 1
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags mapBindings used to find these views leaves them as plain views once
        // bound.
        this.receiptIdText.setTag(null);
        this.dateText.setTag(null);
        this.subtotalText.setTag(null);
        this.vatText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-rebind bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x7, so a new model re-reads selectedReceipt and re-registers
            // slot 0 on the new field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change counts; ObservableField.set reports BR._all, so any other id
        // is ignored.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // Local field 0 is selectedReceipt, registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed. For example,
                // selectedReceipt.set(order) sets 0x1 and the next pass writes the five texts from
                // order.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel viewModel = mViewModel;
        // viewModel.getSelectedReceipt()
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseOrderVM> viewModelSelectedReceipt = null;

        if (viewModel != null) {
            // With a null model the field stays null, so the pass below unregisters slot 0 and
            // clears every text.
            viewModelSelectedReceipt = viewModel.getSelectedReceipt();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 is all three bits, so any change re-points slot 0; passing null detaches
            // the old listener.
            updateRegistration(0, viewModelSelectedReceipt);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, null field or empty field all give a null order, and each text is then
            // set to null.
            com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseOrderVM order = viewModelSelectedReceipt != null ? viewModelSelectedReceipt.get() : null;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rewriting all five on every pass is cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptIdText, order != null ? order.getReceiptIdText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, order != null ? order.getDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, order != null ? order.getSubTotal() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatText, order != null ? order.getVatAmount() : null);
            // The total comes from getPrice, not a separate total getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, order != null ? order.getPrice() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedReceipt()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
