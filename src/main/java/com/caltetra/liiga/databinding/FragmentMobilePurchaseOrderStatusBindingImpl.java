/*
 * Binds the order status screen to a single observable success flag on the purchase view model and
 * uses that flag to choose the icon and set the visibility of the success text, failed text and
 * feedback button. The flag sits in local slot 0. A change to it, a new model or a full
 * invalidation each schedules executeBindings, and because the 0x7 mask covers every bit, any of
 * them re-evaluates all four views. The feedback button's click goes through a numbered callback
 * that asks the current model to move to the feedback step.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The order status step shown after a purchase, paid or not. The bits are 0x1
 * viewModelOrderSuccess, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentMobilePurchaseOrderStatusBindingImpl extends FragmentMobilePurchaseOrderStatusBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button has no binding expression, so it is found by id at index 5 and keeps its
        // tag.
        sViewsWithIds.put(R.id.backButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the success flag; the tagged views hold indexes 1 to 4 in the
        // order icon, success text, failed text, feedback button.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.successText.setTag(null);
        this.failedText.setTag(null);
        this.feedbackButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any other variable id leaves the model unchanged and returns false.
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new model re-registers the flag and redraws
            // every status view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark the flag dirty, and those are what
        // ObservableBoolean sends when it is set.
        if (fieldId != com.caltetra.liiga.BR._all) {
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
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // viewModel.getOrderSuccess()
        androidx.databinding.ObservableBoolean viewModelOrderSuccess = null;

        if (viewModel != null) {
            viewModelOrderSuccess = viewModel.getOrderSuccess();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing a null observable, which happens when there is no model, drops the slot's
            // old registration.
            updateRegistration(0, viewModelOrderSuccess);
        }

        // A paid order shows the success text and the feedback button; a failed payment shows the
        // failed text only.
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: with no model the observable is null and success is false, so the error
            // payment icon is chosen and the success text and feedback button receive false.
            boolean success = viewModelOrderSuccess != null && viewModelOrderSuccess.get();
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.statusIcon, success ? com.caltetra.liiga.R.drawable.ic_check_circle_outline : com.caltetra.liiga.R.drawable.ic_error_payment_48dp);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.successText, success);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIf(this.failedText, success);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.feedbackButton, success);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.feedbackButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // The model is read when the click happens, not when the listener was set, so a model
        // replaced later still gets the click.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.moveToStep(com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_FEEDBACK);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getOrderSuccess()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
