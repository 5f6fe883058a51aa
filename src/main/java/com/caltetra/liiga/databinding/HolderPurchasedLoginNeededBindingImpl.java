/*
 * Keeps the LoginNeededVm for the login prompt item and tracks pending binding passes. setData
 * sets bit 0x1 and invalidateAll sets 0x2 under the binding's lock, each followed by a rebind
 * request. executeBindings then takes and clears the bits. The model feeds no view here, and
 * loginButton is reached through the base class field.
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
 * Sets the views of R.layout.holder_purchased_login_needed from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class HolderPurchasedLoginNeededBindingImpl extends HolderPurchasedLoginNeededBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.loginButton to index 1, so mapBindings finds the button by its id and stores
        // it in that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HolderPurchasedLoginNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 the root LinearLayout, index 1 the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderPurchasedLoginNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the button was located through its id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, because the following pass is a full one.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id is BR.data; otherwise the value is ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.products.receipts.LoginNeededVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.products.receipts.LoginNeededVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding learn of the new model before the pass runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed up, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locked read-and-clear, so a setData on another thread cannot be lost in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.receipts.LoginNeededVm data = mData;
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
