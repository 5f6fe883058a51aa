/*
 * Fills the three text views of a purchased-receipt row from one ReceiptVm. setData stores the
 * model, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads and clears the flags
 * under the lock and writes the product name, the purchase time and the price texts. The
 * constructor places the inflated views into their slots, ties the binding to its root and
 * schedules a first full pass.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * Sets the views of R.layout.holder_purchased_receipt from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class HolderPurchasedReceiptBindingImpl extends HolderPurchasedReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 straight
     * away.
     */
    private long mDirtyFlags = -1L;

    public HolderPurchasedReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the text views. No view is looked
        // up by id, as sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderPurchasedReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings placed the view into its slot. The same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the binding to its root view, so a later lookup on that view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone marks a full pass. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Any other variable id leaves the binding unchanged and returns false. A value that is
        // not a ReceiptVm fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.products.receipts.ReceiptVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.products.receipts.ReceiptVm Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear. A bit set after
            // that read stays for the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step; the views are then set outside the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.receipts.ReceiptVm data = mData;
        // The flags are not tested. Each pass sets all three texts, and with a null model each of
        // them is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getProductNameText() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getProductPurchasedAtText() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getProductPriceText() : null);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
