/*
 * Fills the header binding's eight column fields from the inflated view array and sets each one's
 * tag. On every rebind it passes each column the fixed sorting background color, together with a
 * flag derived from the GameStatsPlayerHeaderVm. Dirty bits in mDirtyFlags, guarded by this
 * object's lock, carry setData and invalidateAll calls to the later executeBindings pass.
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
public class HolderGameStatsPlayerHeaderBindingImpl extends HolderGameStatsPlayerHeaderBinding {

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
     * Same scheme as the row binding: 0x1 for a new view model, 0x2 for a full rebind, and -1
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public HolderGameStatsPlayerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: the root layout at index 0 and the eight column headers after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderGameStatsPlayerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in the superclass's alphabetical parameter order, so the indices jump.
        // Index 1 is the player name, then 2 goals, 3 assists, 4 points, 5 plus-minus, 6 penalty
        // minutes, 7 shots and 8 time on ice.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            );
        // Tags are strings equal to the view index minus one; for example, goals at index 2 gets
        // "1". They match the row binding's isSortColumn indices, and anything reading them gets a
        // String, not a number.
        this.assistsColTextView.setTag("2");
        this.goalsColTextView.setTag("1");
        this.penaltyMinutesColTextView.setTag("5");
        this.playerNameColTextView.setTag("0");
        this.plusMinusColTextView.setTag("4");
        this.pointsColTextView.setTag("3");
        this.shotsColTextView.setTag("6");
        this.timeOnIceColTextView.setTag("7");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a changed selection inside the same view model
        // shows only after setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so a concurrent setData
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.GameStatsPlayerHeaderVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves every column's background as it was.
            if (data != null) {
                // The flag is the negation of isColumnNotSelected, so a column gets true when the
                // view model does not report it as unselected. The color is a fixed resource,
                // whereas the row binding takes its color from its view model.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.playerNameColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(0));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.goalsColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(1));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.assistsColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(2));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.pointsColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(3));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.plusMinusColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(4));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.penaltyMinutesColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(5));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.shotsColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(6));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(this.timeOnIceColTextView, R.color.stats_sorting_column_bg_color, !data.isColumnNotSelected(7));
            }
        }
    }
}
