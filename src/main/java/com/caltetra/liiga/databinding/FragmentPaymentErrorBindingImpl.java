/*
 * Shows a payment error's title and description. Each is a string resource id held in an
 * ObservableField<Integer> of the ErrorState and passed to BindingAdapters.bindNullableStringRes
 * for one of the two text views. setErrorState sets bit 0x4, and a change in either field sets 0x1
 * or 0x2 through onFieldChange. Every executeBindings pass clears the bits, registers both fields
 * again and writes both views, whichever bit was set.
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
 * Sets the views of R.layout.fragment_payment_error from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentPaymentErrorBindingImpl extends FragmentPaymentErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has an expression or is the root, so no view needs to be mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the title view, 2 the description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the title field (0) and the description field (1).
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing in executeBindings tests 0x8. Any nonzero value is enough to make the
                // next pass write all views.
                mDirtyFlags = 0x8L;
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
        // Only errorState is accepted. Other ids return false.
        if (BR.errorState == variableId) {
            setErrorState((com.caltetra.liiga.presentation.ui.products.payment.screens.ErrorState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable com.caltetra.liiga.presentation.ui.products.payment.screens.ErrorState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark the binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
        // The slots match the updateRegistration calls: 0 title, 1 description.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.payment.screens.ErrorState errorState = mErrorState;
        // errorState.getErrorTitleTextResId()
        androidx.databinding.ObservableField<java.lang.Integer> f0 = errorState != null ? errorState.getErrorTitleTextResId() : null;
        // Moves the listener to the current title field, or removes it when there is no state.
        updateRegistration(0, f0);
        // A missing state or field gives a null id, which is passed unchanged to
        // bindNullableStringRes.
        java.lang.Integer v0 = f0 != null ? f0.get() : null;
        // errorState.getErrorDescriptionTextResId()
        androidx.databinding.ObservableField<java.lang.Integer> f1 = errorState != null ? errorState.getErrorDescriptionTextResId() : null;
        updateRegistration(1, f1);
        java.lang.Integer v1 = f1 != null ? f1.get() : null;
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView1, v0);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView2, v1);
    }
    /* flag mapping
        flag 0 (0x1L): errorState.getErrorTitleTextResId()
        flag 1 (0x2L): errorState.getErrorDescriptionTextResId()
        flag 2 (0x4L): errorState
        flag 3 (0x8L): null
    flag mapping end*/
}
