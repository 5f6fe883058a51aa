/*
 * Turns four observables of the purchase view model into the cart screen. The subtotal, VAT and
 * total strings go to their text views, and the show-cart flag enables or dims the checkout
 * button. Each observable has its own slot and bit, so a change report from one refreshes only its
 * own view. Replacing the view model or running a full rebind refreshes all four. A checkout tap
 * goes through the callback with source id 1 to moveToCheckout on whichever view model is set at
 * that moment.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The cart step: the cart rows with the totals and the way to checkout. The bits are 0x1
 * viewModelCartSubtotalPrice, 0x2 viewModelCartVATPrice, 0x4 viewModelCartTotalPrice, 0x8
 * viewModelShowCartButton, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentMobilePurchaseCartBindingImpl extends FragmentMobilePurchaseCartBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expression, so it takes slot 5; the root and the four tagged
        // views use slots 0 to 4.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots. The views arrive in the parent's parameter order but are looked up
        // by slot, so the total text is slot 3 and the VAT text slot 2.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtotalText.setTag(null);
        this.vatText.setTag(null);
        this.totalText.setTag(null);
        this.checkoutButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone runs every block, because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false.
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
            // 0x10 lies in all four masks (0x31, 0x32, 0x34 and 0x38), so a new view model
            // re-registers and redraws every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change reports (BR._all) mark a bit; any other property id is ignored
        // and returns false.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // Slots 0 to 3 are the subtotal, VAT, total and show-cart observables, in the order
        // executeBindings registers them.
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
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // viewModel.getCartSubtotalPrice()
        androidx.databinding.ObservableField<java.lang.String> viewModelCartSubtotalPrice = null;
        // viewModel.getCartVATPrice()
        androidx.databinding.ObservableField<java.lang.String> viewModelCartVATPrice = null;
        // viewModel.getCartTotalPrice()
        androidx.databinding.ObservableField<java.lang.String> viewModelCartTotalPrice = null;
        // viewModel.getShowCartButton()
        androidx.databinding.ObservableBoolean viewModelShowCartButton = null;

        // The getters run on every pass whatever the bits are, but each result is used only in
        // blocks whose mask matches.
        if (viewModel != null) {
            viewModelCartSubtotalPrice = viewModel.getCartSubtotalPrice();
        }
        // Example: the VAT field changes, so onFieldChange sets 0x2. Only 0x32 matches, so only
        // slot 1 is re-registered and only vatText is rewritten; the other masks give zero.
        if ((dirtyFlags & 0x31L) != 0) {
            // Passing null when there is no view model removes the listener from the previous
            // model's field.
            updateRegistration(0, viewModelCartSubtotalPrice);
        }

        if (viewModel != null) {
            viewModelCartVATPrice = viewModel.getCartVATPrice();
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, viewModelCartVATPrice);
        }

        if (viewModel != null) {
            viewModelCartTotalPrice = viewModel.getCartTotalPrice();
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, viewModelCartTotalPrice);
        }

        if (viewModel != null) {
            viewModelShowCartButton = viewModel.getShowCartButton();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, viewModelShowCartButton);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The text is null when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, viewModelCartSubtotalPrice != null ? viewModelCartSubtotalPrice.get() : null);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vatText, viewModelCartVATPrice != null ? viewModelCartVATPrice.get() : null);
        }

        // The total includes VAT; the subtotal is the total less VAT.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelCartTotalPrice != null ? viewModelCartTotalPrice.get() : null);
        }

        // An empty cart cannot go to checkout.
        if ((dirtyFlags & 0x38L) != 0) {
            // The button receives false whenever the view model or its flag is null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.enableWithAlpha(this.checkoutButton, viewModelShowCartButton != null && viewModelShowCartButton.get(), 0.4f);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkoutButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // Age-restricted items in the cart open the confirmation dialog first.
                if (viewModel != null) {
                    // With no view model set, the tap is ignored.
                    viewModel.moveToCheckout();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getCartSubtotalPrice()
        flag 1 (0x2L): viewModel.getCartVATPrice()
        flag 2 (0x4L): viewModel.getCartTotalPrice()
        flag 3 (0x8L): viewModel.getShowCartButton()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
