/*
 * Ties the progress bar's visibility to vm's isLoading ObservableBoolean. setVm, invalidateAll and
 * a change of the observed flag each set their bit and request a rebind. executeBindings then
 * takes and clears the bits under the instance lock, registers the flag in slot 0 again and passes
 * its value to BindingAdapters.goneUnless.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The orders host: the toolbar over the orders list or one receipt. The bits are 0x1 vmIsLoading,
 * 0x2 vm, 0x4 full rebind.
 */
public class FragmentReceiptsMainBindingImpl extends FragmentReceiptsMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots of the five-element bindings array. The root at slot 0 and the progress
        // bar at slot 1 are found through their binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolBarTitle, 3);
        sViewsWithIds.put(R.id.profileChildFragmentContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The -1 (every bit set) lasts only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentReceiptsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for vm.isLoading().
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the bar; setRootTag then records
        // this binding on the root.
        this.progressBar.setTag(null);
        setRootTag(root);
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
        // Only BR.vm belongs to this layout; any other id returns false.
        if (com.caltetra.liiga.BR.vm == variableId) {
            setVm(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so only that id on slot 0 sets
        // 0x1; anything else schedules no pass.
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
        // vm
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseReceiptsViewModel vm = mVm;
        // vm.isLoading()
        androidx.databinding.ObservableBoolean vmIsLoading = null;

        if (vm != null) {
            vmIsLoading = vm.isLoading();
        }
        // 0x7 covers every bit, so any pass registers again. With a null vm, slot 0 gets null and
        // the old flag is no longer observed.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, vmIsLoading);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A missing model or flag gives false. Example: after isLoading changes, dirtyFlags is
            // 0x1, 0x1 & 0x7 is nonzero, and the bar gets the new value.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.progressBar, vmIsLoading != null && vmIsLoading.get());
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.isLoading()
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
