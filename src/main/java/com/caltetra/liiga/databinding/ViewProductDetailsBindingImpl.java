/*
 * Pushes the product details view model into the layout. Eight observable values from the model
 * and its product state fill the image, four text views, the purchase button's label and enabled
 * state, and the error text. Three paths set bits in one mDirtyFlags word under this object's
 * lock: invalidateAll sets 0x200, the two variable setters set 0x80 and 0x100, and onFieldChange
 * sets one bit per registered observable. Each path schedules a pass. executeBindings swaps the
 * word to zero, then re-reads and re-registers every observable whichever bits were set.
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
 * Sets the views of R.layout.view_product_details from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class ViewProductDetailsBindingImpl extends ViewProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view by its binding tag and fills indices 0 to
        // 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ViewProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the image at 1, texts at 2 to 5, the button at 6 and the
        // error text at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, which matches the registration ids 0 to 7 used in
        // executeBindings.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Every mapped view has its binding tag cleared, including the button held by the
        // superclass.
        this.purchaseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // variableId is compared with the BR constants, and any other id returns false. A value of
        // the wrong type for a known id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel) variable);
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
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) records the model change. OR keeps bits already pending, so 0x4 from a
            // name change becomes 0x84.
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners on this binding, then schedules the pass that reads the new
        // model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 8 (0x100) marks the loader; the next pass hands it to the image adapter with the
            // current URL.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes count. ObservableField and ObservableBoolean report set() with
        // BR._all, so a change to any registered value gets past this check.
        if (fieldId != BR._all) {
            return false;
        }
        // localFieldId is the slot given to updateRegistration: 0 to 5 are product state fields, 6
        // is the loaded flag and 7 is the error message. Returning true makes the base class
        // schedule a rebind.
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
                    // Slot 7 uses bit 10 (0x400) because bits 7 to 9 already belong to the two
                    // variables and the full rebind. An error change alone leaves mDirtyFlags at
                    // 0x400.
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        // An unknown slot returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass reads these locals, not the fields, so it works with one model and
        // loader throughout.
        com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel viewModel = mViewModel;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // viewModel.getProductState().getImageUrl()
        androidx.databinding.ObservableField<java.lang.String> f0 = viewModel != null ? viewModel.getProductState().getImageUrl() : null;
        // Registers the current image URL field in slot 0 and drops the listener on whatever field
        // held that slot before; null just removes it. getProductState() is called without a
        // check, so a non-null model must return a product state.
        updateRegistration(0, f0);
        // A missing model or field yields null rather than throwing.
        java.lang.String v0 = f0 != null ? f0.get() : null;
        // viewModel.getProductState().getProductTypeTitle()
        androidx.databinding.ObservableField<java.lang.String> f1 = viewModel != null ? viewModel.getProductState().getProductTypeTitle() : null;
        updateRegistration(1, f1);
        java.lang.String v1 = f1 != null ? f1.get() : null;
        // viewModel.getProductState().getProductName()
        androidx.databinding.ObservableField<java.lang.String> f2 = viewModel != null ? viewModel.getProductState().getProductName() : null;
        updateRegistration(2, f2);
        java.lang.String v2 = f2 != null ? f2.get() : null;
        // viewModel.getProductState().getProductDescription()
        androidx.databinding.ObservableField<java.lang.String> f3 = viewModel != null ? viewModel.getProductState().getProductDescription() : null;
        updateRegistration(3, f3);
        java.lang.String v3 = f3 != null ? f3.get() : null;
        // viewModel.getProductState().getPriceText()
        androidx.databinding.ObservableField<java.lang.String> f4 = viewModel != null ? viewModel.getProductState().getPriceText() : null;
        updateRegistration(4, f4);
        java.lang.String v4 = f4 != null ? f4.get() : null;
        // viewModel.getProductState().getPurchaseText()
        androidx.databinding.ObservableField<java.lang.String> f5 = viewModel != null ? viewModel.getProductState().getPurchaseText() : null;
        updateRegistration(5, f5);
        java.lang.String v5 = f5 != null ? f5.get() : null;
        // viewModel.getProductLoaded()
        androidx.databinding.ObservableBoolean f6 = viewModel != null ? viewModel.getProductLoaded() : null;
        updateRegistration(6, f6);
        // A null model or flag reads as false, so the button stays disabled until
        // getProductLoaded() holds true.
        boolean v6 = f6 != null && f6.get();
        // viewModel.getErrorMessage()
        androidx.databinding.ObservableField<java.lang.Integer> f7 = viewModel != null ? viewModel.getErrorMessage() : null;
        updateRegistration(7, f7);
        // The error is an Integer resource id, null when there is no model or field, and it is
        // passed to the adapter as is.
        java.lang.Integer v7 = f7 != null ? f7.get() : null;
        // The loader and the URL go through this one call, so a change to either one reloads the
        // image here.
        com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.mboundView1, imageLoader, v0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, v1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, v2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, v3);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, v4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseButton, v5);
        // The enabled state follows v6 alone and is recomputed on every pass.
        this.purchaseButton.setEnabled(v6);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView7, v7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getProductState().getImageUrl()
        flag 1 (0x2L): viewModel.getProductState().getProductTypeTitle()
        flag 2 (0x4L): viewModel.getProductState().getProductName()
        flag 3 (0x8L): viewModel.getProductState().getProductDescription()
        flag 4 (0x10L): viewModel.getProductState().getPriceText()
        flag 5 (0x20L): viewModel.getProductState().getPurchaseText()
        flag 6 (0x40L): viewModel.getProductLoaded()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): imageLoader
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getErrorMessage()
    flag mapping end*/
}
