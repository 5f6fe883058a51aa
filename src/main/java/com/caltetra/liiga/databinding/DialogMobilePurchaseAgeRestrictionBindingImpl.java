/*
 * Pushes a view model's terms-checkbox state into the dialog's checkbox and continue button, and
 * turns clicks on both into view-model calls. Setters and observed changes OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are present. The checked value comes from an
 * ObservableBoolean registered as local field 0, so its changes come back through onFieldChange.
 * Click listeners are shared callback objects tagged with ids 1 and 2, and both route into
 * _internalCallbackOnClick.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Confirms the buyer is of age before a cart with age-restricted items goes to checkout. The bits
 * are 0x1 viewModelTermsCheckboxChecked, 0x2 viewModel, 0x4 imageLoader, 0x8 full rebind.
 */
public class DialogMobilePurchaseAgeRestrictionBindingImpl extends DialogMobilePurchaseAgeRestrictionBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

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
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;
    public DialogMobilePurchaseAgeRestrictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the runtime to collect 3 views, indices 0 to 2, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogMobilePurchaseAgeRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one slot for an observed field, the slot used by updateRegistration(0,
        // ...). bindings[2] is the button and bindings[1] the checkbox.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried in the inflated layout, now that they have been
        // mapped into fields.
        this.mboundView0.setTag(null);
        this.termsCheckBox.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Setting the view model, even to the same object, ORs in 0x2, which executeBindings
            // matches through its 0xb mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications mark the field dirty; any other property id
        // returns false and causes no rebind.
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
            // Reads and clears the bits under the lock, so a change that arrives while views are
            // updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // imageLoader
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // viewModel.getTermsCheckboxChecked()
        androidx.databinding.ObservableBoolean viewModelTermsCheckboxChecked = null;

        if (viewModel != null) {
            // With no view model the observable stays null, so the registration below drops the
            // old listener and the checkbox shows unchecked.
            viewModelTermsCheckboxChecked = viewModel.getTermsCheckboxChecked();
        }
        // 0xb is 0x1 | 0x2 | 0x8: a changed checkbox value, a new view model or a full rebind. On
        // a new view model, re-registering moves the listener to that model's observable.
        if ((dirtyFlags & 0xbL) != 0) {
            updateRegistration(0, viewModelTermsCheckboxChecked);
        }

        // Checkout goes on only once the age is confirmed.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null observable reads as false; for example, a rebind with no view model unchecks
            // the box and passes false to enableWithAlpha for the button.
            boolean checked = viewModelTermsCheckboxChecked != null && viewModelTermsCheckboxChecked.get();
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, checked);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.enableWithAlpha(this.continueButton, checked, 0.4f);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.termsCheckBox.setOnClickListener(mCallback1);
            this.continueButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // The view model is read at click time, so a click before any view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // Only asks the view model to flip its state. The checkbox shows the result
                    // once the observable changes and a rebind runs.
                    viewModel.toggleTermsCheckbox();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.moveToCheckout();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getTermsCheckboxChecked()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): imageLoader
        flag 3 (0x8L): null
    flag mapping end*/
}
