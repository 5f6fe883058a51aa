/*
 * Binds the payment main layout to a PaymentViewModel. The toolbar title comes from the model's
 * resource-id ObservableField, and the progress bar's visibility from its loading
 * ObservableBoolean. setVm sets bit 0x4, and changes in the two observables set 0x1 and 0x2
 * through onFieldChange. Every pass clears the bits, registers both observables again and writes
 * both views.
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
 * Sets the views of R.layout.fragment_payment_main from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentPaymentMainBindingImpl extends FragmentPaymentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and the container have ids but no expressions, so they are mapped by id into
        // slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.paymentChildFragmentContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root layout, 1 the title, 2 the progress bar, 3 the toolbar, 4 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots. The view arguments follow the superclass order: container from slot
        // 4, title from slot 1, toolbar from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.toolBarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No check in executeBindings tests 0x8. It only makes the binding pending, so the
                // next pass writes both views.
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
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Any nonzero bit is enough, because the pass re-reads everything from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark the binding dirty.
        if (fieldId != BR._all) {
            return false;
        }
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
            // Copying and clearing under the lock keeps changes made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel vm = mVm;
        // vm.getToolbarTitleResId()
        androidx.databinding.ObservableField<java.lang.Integer> f0 = vm != null ? vm.getToolbarTitleResId() : null;
        // Moves slot 0's listener to the current title field, or removes it when there is no
        // model.
        updateRegistration(0, f0);
        java.lang.Integer v0 = f0 != null ? f0.get() : null;
        // vm.getLoading()
        androidx.databinding.ObservableBoolean f1 = vm != null ? vm.getLoading() : null;
        updateRegistration(1, f1);
        // With no model or flag, loading is false.
        boolean v1 = f1 != null && f1.get();
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.toolBarTitle, v0);
        // goneUnless receives false when there is no model, so the progress bar follows that false
        // value.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView2, v1);
    }
    /* flag mapping
        flag 0 (0x1L): vm.getToolbarTitleResId()
        flag 1 (0x2L): vm.getLoading()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
