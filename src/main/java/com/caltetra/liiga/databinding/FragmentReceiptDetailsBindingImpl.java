/*
 * Shows a progress bar, the receipt include or the error include according to the string in
 * viewModel's currentState LiveData. It also feeds the view model's error state into the error
 * include. The LiveData is observed in slot 0, so its changes arrive in onFieldChange and set bit
 * 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4, each followed by a rebind request.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also carry through to both includes, and
 * each pass ends by running the includes' own pending work.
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
 * Sets the views of R.layout.fragment_receipt_details from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentReceiptDetailsBindingImpl extends FragmentReceiptDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 3 are the root, the progress bar and the two frames; 4 and 5 are the
        // toolbar and title; 6 and 7 are the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Frame 2 holds view_receipt, whose binding goes in slot 6; frame 3 holds view_error, in
        // slot 7.
        sIncludes.setIncludes(2, new String[] {"view_receipt"}, new int[] {6}, new int[] {R.layout.view_receipt});
        sIncludes.setIncludes(3, new String[] {"view_error"}, new int[] {7}, new int[] {R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolBarTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * The -1 (every bit set) lasts only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentReceiptDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caltetra.liiga.databinding.ViewReceiptBinding) bindings[6]
            , (com.caltetra.liiga.databinding.ViewErrorBinding) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Makes this binding the container of each include, so their passes are driven from this
        // binding's passes.
        setContainedBinding(this.receiptDetailsView);
        setContainedBinding(this.receiptErrorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so a full rebind here must invalidate them too,
        // or their views would keep old values.
        receiptDetailsView.invalidateAll();
        receiptErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work here even when this binding's own flags are
        // clear.
        if (receiptDetailsView.hasPendingBindings()) {
            return true;
        }
        if (receiptErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes, so any LiveData they observe follows the same
        // lifecycle.
        receiptDetailsView.setLifecycleOwner(lifecycleOwner);
        receiptErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes are reported with BR._all, and only slot 0, the current state, is
        // registered. Any other field id or slot returns false and schedules no pass.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel viewModel = mViewModel;
        // viewModel.getCurrentState()
        androidx.lifecycle.LiveData<java.lang.String> f0 = viewModel != null ? viewModel.getCurrentState() : null;
        // Registered again on each pass, so a new view model's LiveData replaces the old one in
        // slot 0. The LiveData is observed only while a lifecycle owner is set.
        updateLiveDataRegistration(0, f0);
        java.lang.String v0 = f0 != null ? f0.getValue() : null;
        // equals is called on the constant, so a null v0 raises no exception; with no view model
        // or no value yet, all three checks are false. Example: with v0 equal to STATE_DETAILS,
        // the receipt frame's check is true.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView1, com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel.STATE_LOADING.equals(v0));
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView2, com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel.STATE_DETAILS.equals(v0));
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView3, com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel.STATE_ERROR.equals(v0));
        // The error state is pushed only when viewModel was set (0x2) or on a full rebind (0x4). A
        // pass caused only by a state change has dirtyFlags 0x1, and 0x1 & 0x6 is 0, so it is
        // skipped.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            this.receiptErrorView.setErrorState(viewModel != null ? viewModel.getErrorState() : null);
        }
        // Runs after the error include's variable is set above, so that include applies the new
        // error state in this same pass.
        executeBindingsOn(receiptDetailsView);
        executeBindingsOn(receiptErrorView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getCurrentState()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
