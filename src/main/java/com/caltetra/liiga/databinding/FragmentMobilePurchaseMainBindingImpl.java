/*
 * Drives the purchase host screen. It shows the restaurant title and location and a nullable
 * toolbar title, and sets the visibility of the profile button and the progress bar, all from five
 * observable fields of the view model; cart clicks go to the cart step. Each observable has its
 * own local slot and dirty bit, and the model bit and full-rebind bit are part of every update
 * mask, so replacing the model refreshes all five views. setViewModel, onFieldChange and
 * invalidateAll set flags and schedule executeBindings, which clears the flags and applies only
 * the views whose masks match.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The mobile purchase host: the restaurant header and toolbar over the step container. The bits
 * are 0x1 viewModelRestaurantTitle, 0x2 viewModelRestaurantLocation, 0x4
 * viewModelPageTitleStringRes, 0x8 viewModelShowProfileButton, 0x10 viewModelIsLoading, 0x20
 * viewModel, 0x40 full rebind.
 */
public class FragmentMobilePurchaseMainBindingImpl extends FragmentMobilePurchaseMainBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id and placed after the tagged ones, at
        // indexes 7 to 9.
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.mobilePurchaseChildFragmentContainer, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable this layout reads from the model;
        // indexes 1 to 6 come from the views' binding tags.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags gives each view's tag back to the app once mapping has used
        // it.
        this.restaurantTitleText.setTag(null);
        this.restaurantLocationText.setTag(null);
        this.toolBarTitle.setTag(null);
        this.cartButton.setTag(null);
        this.profileButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // Returns false for any variable id other than viewModel, so the caller knows the variable
        // was not taken.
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
            // Only the model bit is set; every update mask includes it, so the next pass re-reads
            // and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications count; a change reported for one named property
        // is ignored.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // The slot number is the one passed to updateRegistration, so slot 4, the loading flag,
        // sets bit 0x10 and leaves unrelated views untouched.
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
        }
        // An unknown slot marks nothing dirty and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a field change during this pass
            // sets a fresh bit and schedules a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // viewModel.getRestaurantTitle()
        androidx.databinding.ObservableField<java.lang.String> viewModelRestaurantTitle = null;
        // viewModel.getRestaurantLocation()
        androidx.databinding.ObservableField<java.lang.String> viewModelRestaurantLocation = null;
        // viewModel.getPageTitleStringRes()
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPageTitleStringRes = null;
        // viewModel.getShowProfileButton()
        androidx.databinding.ObservableBoolean viewModelShowProfileButton = null;
        // viewModel.isLoading()
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        // The getters run whenever a model is present, but registration and view updates below are
        // skipped unless their mask matches.
        if (viewModel != null) {
            viewModelRestaurantTitle = viewModel.getRestaurantTitle();
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Moves slot 0's listener to the current title observable and drops the old one; a
            // null observable only unregisters.
            updateRegistration(0, viewModelRestaurantTitle);
        }

        if (viewModel != null) {
            viewModelRestaurantLocation = viewModel.getRestaurantLocation();
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, viewModelRestaurantLocation);
        }

        if (viewModel != null) {
            viewModelPageTitleStringRes = viewModel.getPageTitleStringRes();
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, viewModelPageTitleStringRes);
        }

        if (viewModel != null) {
            viewModelShowProfileButton = viewModel.getShowProfileButton();
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, viewModelShowProfileButton);
        }

        if (viewModel != null) {
            viewModelIsLoading = viewModel.isLoading();
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Worked case: a loading change marks 0x10, and 0x10 & 0x70 is nonzero, so only this
            // registration and the progress bar update run; 0x10 & 0x61 is 0, so the title is left
            // alone.
            updateRegistration(4, viewModelIsLoading);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // A missing model or a missing observable gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantTitleText, viewModelRestaurantTitle != null ? viewModelRestaurantTitle.get() : null);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restaurantLocationText, viewModelRestaurantLocation != null ? viewModelRestaurantLocation.get() : null);
        }

        // The cart and feedback steps set a title; every other step clears it.
        if ((dirtyFlags & 0x64L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.toolBarTitle, viewModelPageTitleStringRes != null ? viewModelPageTitleStringRes.get() : null);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // A null observable counts as false, so with no model goneUnless receives false for
            // the profile button.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.profileButton, viewModelShowProfileButton != null && viewModelShowProfileButton.get());
        }

        if ((dirtyFlags & 0x70L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.progressBar, viewModelIsLoading != null && viewModelIsLoading.get());
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cartButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // The model is read at click time, so a model set after binding still gets the click; with
        // no model the click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.moveToStep(com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_CART);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getRestaurantTitle()
        flag 1 (0x2L): viewModel.getRestaurantLocation()
        flag 2 (0x4L): viewModel.getPageTitleStringRes()
        flag 3 (0x8L): viewModel.getShowProfileButton()
        flag 4 (0x10L): viewModel.isLoading()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
