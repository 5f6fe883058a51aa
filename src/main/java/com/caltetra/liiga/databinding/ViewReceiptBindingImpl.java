/*
 * Fills the receipt layout's nine views from a ReceiptState and an ImageLoaderDelegate. Setting
 * either variable sets its own dirty bit and schedules a rebind. executeBindings reads eight
 * observable fields from the state and registers them under local ids 0 to 7, so a later set on
 * any of them reaches onFieldChange. It then writes the values into the text views and the QR
 * image. The completion text and the QR image also pass through goneIfNull.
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
 * Sets the views of R.layout.view_receipt from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class ViewReceiptBindingImpl extends ViewReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView8;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    public ViewReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per bound view, from the root LinearLayout in slot 0 to the last text
        // view in slot 8. sViewsWithIds is null because no view here is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observables that can be registered at once, one for each ReceiptState
        // field read in executeBindings.
        super(bindingComponent, root, 8
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.lib.views.LiigaTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no variable is ever set; with
        // no state, each view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are dropped, because executeBindings
                // rewrites every view on any pass.
                mDirtyFlags = 0x400L;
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
        // An unknown id leaves the binding untouched and returns false.
        boolean variableSet = true;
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
        // The old state's fields stay registered until the next executeBindings registers ids 0 to
        // 7 against the new state's fields.
        this.mReceiptState = ReceiptState;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.receiptState);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) set a dirty bit. ObservableField.set reports
        // its change with BR._all, so a set on any of the eight fields passes this check.
        if (fieldId != BR._all) {
            return false;
        }
        // Each local id sets its own bit; for example, id 3 sets 1 << 3 = 0x8. An id outside 0 to
        // 7 falls through, returns false and requests no rebind.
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
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 7 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock lets a change during this pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptState receiptState = mReceiptState;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // receiptState.getPaymentCompletedTextStringResId()
        androidx.databinding.ObservableField<java.lang.Integer> f0 = receiptState != null ? receiptState.getPaymentCompletedTextStringResId() : null;
        // The registration id is the same local field id that onFieldChange maps to a dirty bit.
        // Passing null drops any listener left on that id.
        updateRegistration(0, f0);
        // v0 is a string resource id boxed as an Integer, possibly null, rather than text.
        java.lang.Integer v0 = f0 != null ? f0.get() : null;
        // receiptState.getProductName()
        androidx.databinding.ObservableField<java.lang.String> f1 = receiptState != null ? receiptState.getProductName() : null;
        updateRegistration(1, f1);
        java.lang.String v1 = f1 != null ? f1.get() : null;
        // receiptState.getQrCodeUrl()
        androidx.databinding.ObservableField<java.lang.String> f2 = receiptState != null ? receiptState.getQrCodeUrl() : null;
        updateRegistration(2, f2);
        java.lang.String v2 = f2 != null ? f2.get() : null;
        // receiptState.getDateText()
        androidx.databinding.ObservableField<java.lang.String> f3 = receiptState != null ? receiptState.getDateText() : null;
        updateRegistration(3, f3);
        java.lang.String v3 = f3 != null ? f3.get() : null;
        // receiptState.getPaidAmountText()
        androidx.databinding.ObservableField<java.lang.String> f4 = receiptState != null ? receiptState.getPaidAmountText() : null;
        updateRegistration(4, f4);
        java.lang.String v4 = f4 != null ? f4.get() : null;
        // receiptState.getNetPriceText()
        androidx.databinding.ObservableField<java.lang.String> f5 = receiptState != null ? receiptState.getNetPriceText() : null;
        updateRegistration(5, f5);
        java.lang.String v5 = f5 != null ? f5.get() : null;
        // receiptState.getVatPercentageText()
        androidx.databinding.ObservableField<java.lang.String> f6 = receiptState != null ? receiptState.getVatPercentageText() : null;
        updateRegistration(6, f6);
        java.lang.String v6 = f6 != null ? f6.get() : null;
        // receiptState.getVatText()
        androidx.databinding.ObservableField<java.lang.String> f7 = receiptState != null ? receiptState.getVatText() : null;
        updateRegistration(7, f7);
        java.lang.String v7 = f7 != null ? f7.get() : null;
        // The completion text view gets the same nullable resource id twice: once to set its text
        // and once for goneIfNull.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView1, v0);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.mboundView1, v0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        // Runs on every pass, so a new URL or a new image loader reaches the QR image on the next
        // executeBindings.
        com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.mboundView3, imageLoader, v2);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.mboundView3, v2);
        // The date, paid amount, net price, VAT percentage and VAT go to views 4 to 8 as plain
        // text, null included.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, v5);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, v6);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, v7);
    }
    /* flag mapping
        flag 0 (0x1L): receiptState.getPaymentCompletedTextStringResId()
        flag 1 (0x2L): receiptState.getProductName()
        flag 2 (0x4L): receiptState.getQrCodeUrl()
        flag 3 (0x8L): receiptState.getDateText()
        flag 4 (0x10L): receiptState.getPaidAmountText()
        flag 5 (0x20L): receiptState.getNetPriceText()
        flag 6 (0x40L): receiptState.getVatPercentageText()
        flag 7 (0x80L): receiptState.getVatText()
        flag 8 (0x100L): receiptState
        flag 9 (0x200L): imageLoader
        flag 10 (0x400L): null
    flag mapping end*/
}
