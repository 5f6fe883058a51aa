/*
 * Binds the product list layout, a FrameLayout root with one RecyclerView, to a
 * MobilePurchaseViewModel held as vm. The constructor maps the two views, passes the RecyclerView
 * up and requests a full rebind. setVm or setVariable with BR.vm stores the model, sets bit 0x1,
 * notifies observers and schedules a pass; executeBindings only takes and clears the bits, since
 * it reads vm into a local and sets no view.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * One category's products. The bits are 0x1 vm, 0x2 full rebind.
 */
public class FragmentMobilePurchaseProductListBindingImpl extends FragmentMobilePurchaseProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView sits in slot 1 behind the root in slot 0, giving the array size 2 used
        // in the public constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this, a layout that never gets setVm would have no first binding pass.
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
        // Any id other than BR.vm returns false so a caller setting variables generically can tell
        // this layout lacks it.
        if (com.caltetra.liiga.BR.vm == variableId) {
            setVm(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR rather than assignment keeps a pending full-rebind bit, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(com.caltetra.liiga.BR.vm);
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
            // Read and zero under the same lock so a concurrent setVm sets its bit for the next
            // pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel vm = mVm;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
