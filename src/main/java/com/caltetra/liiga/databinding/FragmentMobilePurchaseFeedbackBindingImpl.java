/*
 * Wires the feedback screen's send button to the view model and watches nothing else. setViewModel
 * and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits, and on the full-rebind bit it attaches the one
 * click listener. A click goes through the callback with source id 1 to _internalCallbackOnClick,
 * which asks the current model to move to the feedback-success step.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The feedback step: a rating and a free text. The bits are 0x1 viewModel, 0x2 full rebind.
 */
public class FragmentMobilePurchaseFeedbackBindingImpl extends FragmentMobilePurchaseFeedbackBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rating and the input are found by id as entries 2 and 3 of a four-entry array. Entry
        // 1 is the send button and entry 0 is the root.
        sViewsWithIds.put(R.id.rating, 2);
        sViewsWithIds.put(R.id.feedbackInput, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit starts set. The constructor's invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach the send listener.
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
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel) variable));
        }
        else {
            // Ids other than BR.viewModel return false. A non-null value of another type for
            // viewModel throws ClassCastException in the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, which does not match the 0x2 test in executeBindings, so a new
            // model leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Uses whatever model is present at click time; without one the click is
                    // ignored. The step change is the only effect here, and the rating and text
                    // are not passed along.
                    viewModel.moveToStep(com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_FEEDBACK_SUCCESS);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
