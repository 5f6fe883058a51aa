/*
 * Binds the stats filter layout: a nested scroll view root whose three filter groups are located
 * by id and handed to the superclass as fields. The layout has no variables or observables, so
 * setVariable and onFieldChange refuse everything and executeBindings only resets the dirty mask.
 * The constructor ends with invalidateAll, so one empty rebind is pending until the library runs
 * executeBindings.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class DialogFragmentStatsFilterBindingImpl extends DialogFragmentStatsFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filterGroup1, 1);
        sViewsWithIds.put(R.id.filterGroup2, 2);
        // Ids map to slots 1 to 3 in the same order the superclass takes the groups; slot 0 is the
        // scroll view root, so four slots are requested.
        sViewsWithIds.put(R.id.filterGroup3, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty bits: 0x1L full rebind
    private long mDirtyFlags = -1L;

    public DialogFragmentStatsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentStatsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.liiga.presentation.ui.stats.table.filters.FilterGroupView) bindings[1]
            , (com.caltetra.liiga.presentation.ui.stats.table.filters.FilterGroupView) bindings[2]
            , (com.caltetra.liiga.presentation.ui.stats.table.filters.FilterGroupView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices here; any nonzero mask makes hasPendingBindings report true.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused and callers see false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to zero is what makes hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
