/*
 * Fills a cart product row from its view model while leaving its two buttons alone. The
 * constructor finds three text views by tag and both buttons by id, then sets the full-rebind bit.
 * setData sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags,
 * reads the product from the model, and writes name, price and amount whenever either bit is set.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * A cart row with buttons that take one off or add one more. The bits are 0x1 data, 0x2 full
 * rebind.
 */
public class HolderMobilePurchaseCartProductBindingImpl extends HolderMobilePurchaseCartProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons are found by id at slots 4 and 5 because no binding expression touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.removeButton, 4);
        sViewsWithIds.put(R.id.addButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public HolderMobilePurchaseCartProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, three texts by tag and two buttons by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderMobilePurchaseCartProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes addButton, 3 amountText, 1 nameText, 2 priceText and 4 removeButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag need their tags cleared; the buttons kept their ids.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind in this binding.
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
        // Returns false for any id other than data.
        if (com.caltetra.liiga.BR.data == variableId) {
            setData(((com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 stands for data; OR keeps a pending full rebind.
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
            // Take and clear the flags under the lock so later setters are seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseCartProductVM data = mData;

        // Either bit passes the 0x3 mask: 0x1, 0x2 and 0x3 all refill the three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null product leaves name and price null.
            com.caltetra.liiga.models.MobilePurchaseProduct product = data != null ? data.getProduct() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, product != null ? product.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, product != null ? product.getPriceText() : null);
            // A null model shows 0 through numberText.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.numberText(this.amountText, data != null ? data.getAmount() : 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
