/*
 * Binds a nullable message view model to one text view, which is the layout's only bound view.
 * setData stores the model, sets dirty bit 0x1 and asks for a rebind, while invalidateAll resets
 * the bits to 0x2. Later, executeBindings takes and clears the bits under the lock and, if either
 * bit is set, passes the message's string resource id to a project binding adapter. No observable
 * fields are tracked, so only setData or invalidateAll can cause view work.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A message in place of an empty list. The bits are 0x1 data, 0x2 full rebind.
 */
public class HolderMobilePurchaseMessageBindingImpl extends HolderMobilePurchaseMessageBinding {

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
    private final com.caltetra.lib.views.LiigaTextView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2, so the
     * first executeBindings pass sees a nonzero mask and writes the view.
     */
    private long mDirtyFlags = -1L;
    public HolderMobilePurchaseMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a single bound view, slot 0. With no include table and no id table, nothing is
        // found by include or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HolderMobilePurchaseMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.caltetra.lib.views.LiigaTextView) bindings[0];
        // Clears the tag that mapping used to find the view, so the view no longer carries it.
        this.mboundView0.setTag(null);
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
        // Only the data variable id is accepted. Any other id returns false and ignores the value,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (com.caltetra.liiga.BR.data == variableId) {
            setData(((com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind bit rather than overwriting it.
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
            // Reading and zeroing the flags under one lock means a setData racing this pass leaves
            // fresh bits and its own rebind request, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data
        com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseMessageVM data = mData;

        // The mask 0x3 covers both bits. For example, after setData alone the flags are 0x1 and
        // 0x1 & 0x3 = 1, so the view is rebound. Null data passes null to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView0, data != null ? data.getMessageId() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
