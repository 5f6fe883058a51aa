/*
 * Puts the title of a ProfileMenuItemVm into the menu row's text view. setData and invalidateAll
 * set dirty bits under the lock and request a rebind. executeBindings then clears the bits and
 * passes the model's string resource id, or null when there is no model, to
 * BindingAdapters.bindNullableStringRes. No fields are observed, so changes inside the model show
 * only after setData is called again.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderProfileMenuItemBindingImpl extends HolderProfileMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public HolderProfileMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root LinearLayout and index 1 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderProfileMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located these views once they are mapped.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing; the next pass reads the whole model either way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.data; other ids leave the binding unchanged.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Callbacks registered on this binding hear about the new model before the rebind runs.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together keeps hasPendingBindings false until the next
        // setData or invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileMenuItemVm data = mData;
        var dataTitleStringId = data != null ? data.getTitleStringId() : null;
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.titleText, dataTitleStringId);
    }
}
