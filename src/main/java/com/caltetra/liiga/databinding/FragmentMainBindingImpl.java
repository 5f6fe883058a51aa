/*
 * Keeps the banner text view in step with the order status view model. Its visibility follows the
 * active flag, its text follows the status string id, and a tap calls onOrderPreparedClicked.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the blocks whose masks they
 * hit. The two observables are registered in slots 0 and 1, so a change in either comes back
 * through onFieldChange, which turns the slot into bit 0x1 or 0x2.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the active-order banner to the order status view model: shown while an order is active, its text the status, a tap opens the order.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  implements com.caltetra.liiga.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots: 2 for the container and 3 for
        // the navigation. Slot 0 is the tagged root and slot 1 the tagged banner, out of the 4
        // slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewFragmentContainer, 2);
        sViewsWithIds.put(R.id.bottomNavigation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for the active flag and slot 1 for the
        // status id.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 sends clicks back to case 1 of _internalCallbackOnClick. The listener is
        // attached to the banner only during a full rebind.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own runs every block in executeBindings, because every mask there
                // includes it.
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
        // An id other than the three declared variables returns false, which tells the caller the
        // variable does not belong to this layout.
        if (com.caltetra.liiga.BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else if (com.caltetra.liiga.BR.mainViewModel == variableId) {
            setMainViewModel((com.caltetra.liiga.presentation.ui.MainNavigationViewModel) variable);
        }
        else if (com.caltetra.liiga.BR.orderPreparedViewModel == variableId) {
            setOrderPreparedViewModel((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setMainViewModel(@Nullable com.caltetra.liiga.presentation.ui.MainNavigationViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public void setOrderPreparedViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel OrderPreparedViewModel) {
        // Replacing the view model sets 0x10. That bit falls in both 0x31 and 0x32, so the next
        // pass reads both observables again and moves the slot registrations to the new model's
        // fields.
        this.mOrderPreparedViewModel = OrderPreparedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.orderPreparedViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change reports (BR._all) count; a report with any other property id is
        // ignored and returns false.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // Slot 0 is the active-flag ObservableBoolean and slot 1 the status ObservableField, as
        // registered in executeBindings.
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
            // The bits are taken and cleared under the lock, so a change that arrives while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel orderPreparedViewModel = mOrderPreparedViewModel;
        boolean isOrderActive = false;
        java.lang.Integer orderStatusStringId = null;
        // Example: the active flag flips, so onFieldChange sets 0x1. Because 0x1 & 0x31 is nonzero
        // this block runs, while 0x1 & 0x32 is zero, so the banner text is not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.ObservableBoolean active = orderPreparedViewModel != null ? orderPreparedViewModel.isOrderActive() : null;
            // Registering null when there is no view model drops any listener still attached to a
            // previous model's flag.
            updateRegistration(0, active);
            if (active != null) {
                isOrderActive = active.get();
            }
            // When there is no view model or no flag, isOrderActive stays false and goneUnless
            // receives false.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView1, isOrderActive);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.ObservableField<java.lang.Integer> status = orderPreparedViewModel != null ? orderPreparedViewModel.getOrderStatusStringId() : null;
            updateRegistration(1, status);
            if (status != null) {
                orderStatusStringId = status.get();
            }
            // A null id reaches bindNullableStringRes whenever the view model or the status value
            // is missing.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView1, orderStatusStringId);
        }
        // Only a full rebind sets the listener, because the listener reads the view model at click
        // time and does not need re-attaching when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so the view model set most recently is the one
                // notified; if none is set, the click does nothing.
                com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseOrderStatusViewModel orderPreparedViewModel = mOrderPreparedViewModel;
                if (orderPreparedViewModel != null) {
                    orderPreparedViewModel.onOrderPreparedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isOrderActive
        flag 1 (0x2L): orderStatusStringId
        flag 2 (0x4L): imageLoader
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): orderPreparedViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
