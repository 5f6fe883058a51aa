/*
 * Shows the title of a TitleVm, given as a string resource id, in statsTitle. setData sets dirty
 * bit 0x1 and invalidateAll sets the full-rebind bit 0x2, and each schedules a pass. In that pass
 * executeBindings takes and clears the bits under the lock and hands the id to
 * BindingAdapters.bindNullableStringRes. The model itself is not observed.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsTitleBindingImpl extends HolderPlayerDetailsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderPlayerDetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are indexed: the FrameLayout root at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags that mapBindings used to locate the views.
        this.statsTitle.setTag(null);
        setRootTag(root);
        // Ensures a first bind happens even before setData, passing null to the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment keeps only the full-rebind bit, which covers every binding in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // Only the data variable is accepted and cast to TitleVm. A null variable is allowed.
            setData((com.caltetra.liiga.presentation.ui.player.list.TitleVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.TitleVm data) {
        this.mData = data;
        synchronized(this) {
            // ORs the bit in, so any pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and reset in one locked step, so a setData during this pass
            // dirties the binding again instead of being dropped.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.TitleVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the adapter gets a null id, and getTitleTextResId is not called.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.statsTitle, data != null ? data.getTitleTextResId() : null);
        }
    }
}
