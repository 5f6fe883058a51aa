/*
 * Wires the header layout's six column views and highlights the one currently sorted. The
 * constructor maps seven views and hands the six column views to the base constructor by binding
 * index. It then tags each column view with its column number as a string and schedules the first
 * bind. On each executeBindings with dirty bits set and data non-null, every column gets
 * R.color.stats_sorting_column_bg_color only when the VM does not report it as not selected. Bit
 * 0x1 marks a data change and 0x2 a full invalidation.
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
 * Binding for the table header; each column view keeps its column number as its tag, which StatsListAdapter reads on a click.
 */
public class HolderGameStatsGoalieHeaderBindingImpl extends HolderGameStatsGoalieHeaderBinding {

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
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HolderGameStatsGoalieHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: index 0 is the header LinearLayout, and indices 1 to 6 are the columns left
        // to right.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderGameStatsGoalieHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by binding index to fit the alphabetical parameter order; each
        // column's number is its binding index minus one. For example, goals allowed sits at
        // bindings[3] and gets tag "2".
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            );
        // The tags are String objects, not Integer, so any reader must parse them; "3", for
        // instance, marks save percentage. These tags replace the binding markers instead of
        // clearing them.
        this.goalieGoalsAllowedColTextView.setTag("2");
        this.goalieNameColTextView.setTag("0");
        this.goaliePenaltyMinutesColTextView.setTag("4");
        this.goalieSavePercentageColTextView.setTag("3");
        this.goalieSavesColTextView.setTag("1");
        this.goalieTimeOnIceColTextView.setTag("5");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its marker cleared, since no tag is assigned to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask still treats as dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean a rebind is waiting after setData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is declared; other ids return false and the value is not applied.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps earlier pending bits until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData or invalidateAll refreshes the
        // header.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setData during the writes sets a new
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsGoalieHeaderVM data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null data skips every write, so the column backgrounds keep their previous state.
            if (data != null) {
                // The negation turns the VM's not-selected test into a highlight condition:
                // !isColumnNotSelected(0) is true when column 0 is the selected one. The colour is
                // the fixed resource, unlike the rows, which take it from their VM.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalieNameColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(0));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalieSavesColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(1));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalieGoalsAllowedColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(2));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalieSavePercentageColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(3));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goaliePenaltyMinutesColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(4));
                // Index 5 matches the "5" tag on the time-on-ice view and the rows'
                // isSortColumn(5).
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalieTimeOnIceColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(5));
            }
        }
    }
}
