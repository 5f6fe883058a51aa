/*
 * Keeps the checkout views in step with three observables on the view model and forwards
 * pay-button clicks to it. Pending work is recorded as bits in mDirtyFlags under the object's
 * lock. setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind, and
 * executeBindings takes and clears all bits at once. It then refreshes only the views whose mask
 * matches. Each rebind re-reads the three observables from the current model and re-registers them
 * in slots 0 to 2, so onFieldChange hears about later changes to whichever objects are current.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The checkout step: the delivery seat, the payment options and the pay button. The bits are 0x1
 * viewModelSeatSelectionText, 0x2 viewModelCartTotalPrice, 0x4 viewModelCanPerformPurchase, 0x8
 * viewModel, 0x10 full rebind.
 */
public class FragmentMobilePurchaseCheckoutBindingImpl extends FragmentMobilePurchaseCheckoutBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The cards list is found by its id and stored as entry 4 of the mapped array. Entry 0 is
        // the root, and entries 1 to 3 are the two texts and the button.
        sViewsWithIds.put(R.id.mobilePurchaseRecyclerViewCards, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three slots used by updateRegistration. The index order here (4, 3, 1,
        // 2) is what ties each mapped view to its field in the superclass.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seatText.setTag(null);
        this.totalText.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings fills every view and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x10 alone already passes every mask test in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10), so other bits would add nothing.
                mDirtyFlags = 0x10L;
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
            // Unknown variable ids are reported as not set. A non-null value of the wrong type for
            // viewModel fails in the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        // Listeners on this binding hear that viewModel changed. requestRebind then schedules
        // executeBindings so the new model's observables are read and registered.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notices carrying BR._all are acted on; any other field id is ignored and false is
        // returned.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // localFieldId is the slot given to updateRegistration: 0 is the seat text, 1 the total
        // price and 2 the purchase flag. Returning true tells the library a rebind is needed.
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
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking the snapshot and clearing it inside the lock means bits set while binding
            // runs are kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // viewModel.getSeatSelectionText()
        androidx.databinding.ObservableField<java.lang.String> viewModelSeatSelectionText = null;
        // viewModel.getCartTotalPrice()
        androidx.databinding.ObservableField<java.lang.String> viewModelCartTotalPrice = null;
        // viewModel.getCanPerformPurchase()
        androidx.databinding.ObservableBoolean viewModelCanPerformPurchase = null;

        if (viewModel != null) {
            viewModelSeatSelectionText = viewModel.getSeatSelectionText();
        }
        // 0x19 combines 0x10 (full rebind), 0x8 (new model) and 0x1 (seat text changed). For
        // example, a seat change alone gives 0x1 & 0x19 = 0x1, so only this registration and the
        // seat label are redone.
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model this passes null, which drops any listener left in slot 0 from an
            // earlier model.
            updateRegistration(0, viewModelSeatSelectionText);
        }

        if (viewModel != null) {
            viewModelCartTotalPrice = viewModel.getCartTotalPrice();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, viewModelCartTotalPrice);
        }

        if (viewModel != null) {
            viewModelCanPerformPurchase = viewModel.getCanPerformPurchase();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, viewModelCanPerformPurchase);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // If either the model or the field is null, null is passed and the label shows no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatText, viewModelSeatSelectionText != null ? viewModelSeatSelectionText.get() : null);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelCartTotalPrice != null ? viewModelCartTotalPrice.get() : null);
        }

        // Disabled while a purchase is under way, so it cannot be sent twice.
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or no flag object, false is passed along with 0.4f.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.enableWithAlpha(this.payButton, viewModelCanPerformPurchase != null && viewModelCanPerformPurchase.get(), 0.4f);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.payButton.setOnClickListener(mCallback1);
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
                    // The model is read at click time, so a click with no model set does nothing.
                    viewModel.performPurchase();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getSeatSelectionText()
        flag 1 (0x2L): viewModel.getCartTotalPrice()
        flag 2 (0x4L): viewModel.getCanPerformPurchase()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
