/*
 * Binds the card details screen to a PaymentViewModel. The product name, the price, and the
 * purchase button's text and enabled state come from four observables on the model. The cardholder
 * name field is bound both ways. setVm stores the model and requests a rebind, and a change in any
 * registered observable sets one bit through onFieldChange. executeBindings takes and clears those
 * bits, registers the current observables again and writes the views. On a full invalidation it
 * also attaches the watcher that copies typed text back into the model.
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
 * Sets the views of R.layout.fragment_payment_card_details from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentPaymentCardDetailsBindingImpl extends FragmentPaymentCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card input widget has no binding expression, so it is mapped by id into slot 5 of
        // the bindings array and passed to the superclass as its card widget field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.creditCardInputWidget, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardHolderNameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.creditCardHolder
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardHolderNameText);
            // The model is read when the text changes, not when the listener is built, so a later
            // setVm is honoured. With no model, the typed text is not stored.
            com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel vm = mVm;
            if (vm != null) {
                vm.setCreditCardHolder(newText);
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root layout, 1 and 2 the text views, 3 the cardholder field, 4 the
        // purchase button, and 5 the card widget mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the four
        // updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.stripe.android.view.CardInputWidget) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.cardHolderNameText.setTag(null);
        this.purchaseButton.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 alone satisfies both checks in
                // executeBindings. After this call the cardholder text is reset and the watcher is
                // attached.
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
        // Only the vm variable belongs to this layout. Any other id returns false and changes
        // nothing.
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
            // Bit 0x10 makes the next pass reload the cardholder text from the new model, but it
            // does not attach the watcher again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty. A property-specific id
        // returns false and schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        // The slot numbers match the updateRegistration calls: 0 product name, 1 price text, 2
        // button text, 3 can-execute flag. An unknown slot returns false.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.payment.PaymentViewModel vm = mVm;
        // vm.getProductState().getProductName()
        androidx.databinding.ObservableField<java.lang.String> f0 = vm != null ? vm.getProductState().getProductName() : null;
        // Moves the listener in slot 0 to the current observable, or removes it when the
        // observable is null, so the field of a replaced model stops triggering passes.
        updateRegistration(0, f0);
        java.lang.String v0 = f0 != null ? f0.get() : null;
        // vm.getProductState().getPriceText()
        androidx.databinding.ObservableField<java.lang.String> f1 = vm != null ? vm.getProductState().getPriceText() : null;
        updateRegistration(1, f1);
        java.lang.String v1 = f1 != null ? f1.get() : null;
        // vm.getExecutePaymentText()
        androidx.databinding.ObservableField<java.lang.String> f2 = vm != null ? vm.getExecutePaymentText() : null;
        updateRegistration(2, f2);
        java.lang.String v2 = f2 != null ? f2.get() : null;
        // vm.getCanExecutePayment()
        androidx.databinding.ObservableBoolean f3 = vm != null ? vm.getCanExecutePayment() : null;
        updateRegistration(3, f3);
        // A missing model or observable gives false, so the purchase button stays disabled.
        boolean v3 = f3 != null && f3.get();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, v0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        // The field's text is written only for bit 0x10 or 0x20. A pass caused only by bits 0x1 to
        // 0x8 leaves the text the user typed untouched.
        if ((dirtyFlags & (0x10L | 0x20L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderNameText, vm != null ? vm.getCreditCardHolder() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installs the inverse listener as the field's text-change hook. From then on every
            // edit calls onChange, which hands the text to setCreditCardHolder.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardHolderNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cardHolderNameTextandroidTextAttrChanged);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, v2);
        this.purchaseButton.setEnabled(v3);
    }
    /* flag mapping
        flag 0 (0x1L): vm.getProductState().getProductName()
        flag 1 (0x2L): vm.getProductState().getPriceText()
        flag 2 (0x4L): vm.getExecutePaymentText()
        flag 3 (0x8L): vm.getCanExecutePayment()
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
