/*
 * Shows a receipt restaurant's title and location from a MobilePurchaseReceiptRestaurantVM.
 * setData stores the model, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, then writes both texts when the data bit or the full-rebind bit 0x2 is
 * set. invalidateAll at the end of construction makes sure that first pass happens.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The receipt's restaurant and its address. The bits are 0x1 data, 0x2 full rebind.
 */
public class HolderMobilePurchaseRestaurantBindingImpl extends HolderMobilePurchaseRestaurantBinding {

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
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public HolderMobilePurchaseRestaurantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the title at 1 and the location at 2. No views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderMobilePurchaseRestaurantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes location first, so slot 2 is passed before slot 1 here.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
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
        // Any id other than BR.data returns false; a wrong type for data throws
        // ClassCastException.
        if (com.caltetra.liiga.BR.data == variableId) {
            setData(((com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptRestaurantVM) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptRestaurantVM Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x2 from construction.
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
            // Taking and clearing the flags in one locked step means a concurrent setData is
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseReceiptRestaurantVM data = mData;

        // The mask 0x3 combines data (0x1) and full rebind (0x2). For example, after construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, both views receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, data != null ? data.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, data != null ? data.getLocation() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
