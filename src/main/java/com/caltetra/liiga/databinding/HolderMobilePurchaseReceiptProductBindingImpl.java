/*
 * Fills a receipt order line's amount, description and total price from a
 * MobilePurchaseReceiptItemVM. A new model comes in through setData or setVariable, which marks
 * bit 0x1 and requests a rebind. executeBindings later snapshots the flags and writes all three
 * texts whenever the data bit or the full-rebind bit is set. The status view is found by its id
 * instead of a binding tag.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * An order line of a receipt with its status chip. The bits are 0x1 data, 0x2 full rebind.
 */
public class HolderMobilePurchaseReceiptProductBindingImpl extends HolderMobilePurchaseReceiptProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.status to slot 4 of the bindings array. Views carrying binding tags take slots
        // 0 to 3, so the array needs five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public HolderMobilePurchaseReceiptProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderMobilePurchaseReceiptProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: amount from slot 1, description from
        // 2, status from 4 and total price from 3. Swapping them would put texts into the wrong
        // views without any error.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views taken from binding tags have their tags cleared. Status was found by id,
        // so it keeps its own tag.
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.data is recognised; other ids return false, and a wrong type throws
        // ClassCastException at the cast.
        if (com.caltetra.liiga.BR.data == variableId) {
            setData(((com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptItemVM) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptItemVM Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending full-rebind bit, so one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a model set during binding raises a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptItemVM data = mData;

        // Either bit in 0x3 (data 0x1, full rebind 0x2) rewrites all three texts. A null model
        // sends null to each view.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes with the same model change nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, data != null ? data.getAmount() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, data != null ? data.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, data != null ? data.getTotalPrice() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
