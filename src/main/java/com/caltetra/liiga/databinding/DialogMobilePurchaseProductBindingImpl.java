/*
 * Fills the product dialog from the view model's selected product and amount, and turns taps on
 * the decrease, increase and add-to-cart buttons into view-model calls. Two observables are
 * watched as local fields 0 (the selected product) and 1 (the amount). Their changes, like the two
 * setters, OR bits into mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * updates only the view groups whose mask they hit: the product views, the amount text or the
 * listeners. The three click callbacks carry ids 1 to 3 and all route into
 * _internalCallbackOnClick.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One product: its picture, name, description and price, the amount and the add-to-cart button.
 * The bits are 0x1 viewModelSelectedProduct, 0x2 viewModelSelectedProductAmount, 0x4 viewModel,
 * 0x8 imageLoader, 0x10 full rebind.
 */
public class DialogMobilePurchaseProductBindingImpl extends DialogMobilePurchaseProductBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x10.
     */
    private long mDirtyFlags = -1L;
    public DialogMobilePurchaseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 9 views, indices 0 to 8, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogMobilePurchaseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed-field slots used by updateRegistration(0, ...) and
        // updateRegistration(1, ...).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productDescription.setTag(null);
        this.productPrice.setTag(null);
        this.decreaseButton.setTag(null);
        this.amountText.setTag(null);
        this.increaseButton.setTag(null);
        this.addToCartButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        else if (com.caltetra.liiga.BR.imageLoader == variableId) {
            setImageLoader(((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable));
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
            // Setting the view model ORs in 0x4, which appears in the 0x15, 0x16 and 0x1d masks,
            // so every data view refreshes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // 0x8 is only in the 0x1d mask, so a new loader reloads the image and resets the three
            // product texts but leaves the amount alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // Local field 0 is the selected product and 1 is the amount; an unknown id returns false
        // and triggers no rebind.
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
            // Snapshots and clears the bits under the lock; changes arriving during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // imageLoader
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // viewModel.getSelectedProduct()
        androidx.databinding.ObservableField<com.caltetra.liiga.models.MobilePurchaseProduct> viewModelSelectedProduct = null;
        // viewModel.getSelectedProductAmount()
        androidx.databinding.ObservableInt viewModelSelectedProductAmount = null;

        if (viewModel != null) {
            viewModelSelectedProduct = viewModel.getSelectedProduct();
        }
        // 0x15 is 0x10 | 0x4 | 0x1: a full rebind, a new view model or a product change.
        if ((dirtyFlags & 0x15L) != 0) {
            updateRegistration(0, viewModelSelectedProduct);
        }

        if (viewModel != null) {
            viewModelSelectedProductAmount = viewModel.getSelectedProductAmount();
        }
        // 0x16 swaps bit 0x1 for 0x2, so the amount observable is re-registered on its own changes
        // but not on product changes.
        if ((dirtyFlags & 0x16L) != 0) {
            updateRegistration(1, viewModelSelectedProductAmount);
        }

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, and the image loader bit is here because the image call
        // takes the loader. Example: a lone amount change sets 0x2, and 0x2 & 0x1d is 0, so the
        // image is not reloaded.
        if ((dirtyFlags & 0x1dL) != 0) {
            // A missing view model or an empty field gives a null product, and every product view
            // then receives null.
            com.caltetra.liiga.models.MobilePurchaseProduct product = viewModelSelectedProduct != null ? viewModelSelectedProduct.get() : null;
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.productImage, imageLoader, product != null ? product.getImageUrl() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, product != null ? product.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescription, product != null ? product.getDescription() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, product != null ? product.getPriceText() : null);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            // Without an observable the amount shows 0, for example before a view model is set.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.numberText(this.amountText, viewModelSelectedProductAmount != null ? viewModelSelectedProductAmount.get() : 0);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.decreaseButton.setOnClickListener(mCallback1);
            this.increaseButton.setOnClickListener(mCallback2);
            this.addToCartButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // Each case reads mViewModel at click time. Ids 1, 2 and 3 match the callbacks on
        // decrease, increase and add-to-cart.
        switch(sourceId) {
            case 1: {
                // The amount never drops below one.
                if (viewModel != null) {
                    // Passes a step of -1; the displayed amount follows the amount observable, not
                    // this call.
                    viewModel.updateProductAmount(-1);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.updateProductAmount(1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.addToCart();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getSelectedProduct()
        flag 1 (0x2L): viewModel.getSelectedProductAmount()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): imageLoader
        flag 4 (0x10L): null
    flag mapping end*/
}
