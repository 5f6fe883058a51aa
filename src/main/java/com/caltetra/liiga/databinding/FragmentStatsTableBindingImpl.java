/*
 * Owns the included header binding as a child and forwards invalidation, pending-state checks, the
 * lifecycle owner and each binding pass to it. The constructor maps the root, the RecyclerView and
 * the header into a three-slot array, registers the header as contained and requests a full pass.
 * Setting the view model sets bit 0x1, notifies property listeners and schedules a rebind; bit 0x2
 * stands for a full rebind. No observable fields are watched, so onFieldChange always returns
 * false.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class FragmentStatsTableBindingImpl extends FragmentStatsTableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 3 slots, one per binding index. Entry 0 says the view at index 0,
        // the root, includes view_stats_table_header, whose binding takes index 2; that is why the
        // constructor casts bindings[2] to ViewStatsTableHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_stats_table_header"}, new int[] {2}, new int[] {R.layout.view_stats_table_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statsTableRecyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L vm, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public FragmentStatsTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView from sViewsWithIds, and 2
        // is the header binding from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStatsTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.caltetra.liiga.databinding.ViewStatsTableHeaderBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's parent, so a rebind request from the header is routed
        // here and runs inside this binding's pass.
        setContainedBinding(this.tableHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind also refreshes it.
        tableHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since that work only runs through
        // executeBindingsOn below.
        if (tableHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted, and a value of another type fails the cast. Any
        // other id is left unset and reported as false.
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Sets only the view model bit, under the lock; executeBindings reads and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules the pass instead of binding at once, so several setter calls before the next
        // frame share one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding observes with the same lifecycle as this one.
        tableHeader.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.table.StatsTablesViewModel vm = mVm;
        // Runs the header's pending bindings as part of this pass, after this binding's flags have
        // been cleared.
        executeBindingsOn(tableHeader);
    }
}
