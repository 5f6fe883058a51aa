/*
 * Passes a ReceiptState and an ImageLoaderDelegate to the included receipt binding and runs that
 * binding's pass from its own. It registers no observables, so onFieldChange has nothing to
 * handle. Each setter sets its own bit. executeBindings forwards a value only when its bit or the
 * full bit 0x4 is set, then calls executeBindingsOn(receiptView). invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the child, so the two bindings stay in step.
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
 * Sets the views of R.layout.fragment_payment_receipt from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentPaymentReceiptBindingImpl extends FragmentPaymentReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include entry for the root (index 0) puts the child tagged view_receipt
        // in slot 2 as a binding for R.layout.view_receipt.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_receipt"}, new int[] {2}, new int[] {R.layout.view_receipt});
        sViewsWithIds = new SparseIntArray();
        // The button has no expression and is mapped by id into slot 1.
        sViewsWithIds.put(R.id.backToCouponsButton, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentPaymentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because this binding only forwards variables.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.caltetra.liiga.databinding.ViewReceiptBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers receiptView as the child of this binding, so its rebind requests are routed
        // through this binding's pass.
        setContainedBinding(this.receiptView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings (0x5 and 0x6), so a full pass resends
                // both variables.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are rewritten too.
        receiptView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work also counts, so a caller waiting on this binding includes the receipt
        // views.
        if (receiptView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // receiptState and imageLoader are accepted. Any other id returns false.
        if (BR.receiptState == variableId) {
            setReceiptState((com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState) variable);
        }
        else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceiptState(@Nullable com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState ReceiptState) {
        this.mReceiptState = ReceiptState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiptState);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so its lifecycle-aware bindings follow this screen.
        receiptView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so any notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState receiptState = mReceiptState;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // 0x5 is bit 0x1 or the full bit. After only setReceiptState, the bits are 0x1: 0x1 & 0x5
        // is nonzero, so receiptState is sent, while 0x1 & 0x6 is zero, so imageLoader is not
        // resent.
        if ((dirtyFlags & 0x5L) != 0) {
            receiptView.setVariable(BR.receiptState, receiptState);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            receiptView.setVariable(BR.imageLoader, imageLoader);
        }
        // Runs the child's pending pass now, so the receipt is updated in the same pass as this
        // binding.
        executeBindingsOn(receiptView);
    }
    /* flag mapping
        flag 0 (0x1L): receiptState
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
