/*
 * Connects a PlayoffsPeriodsFilterVm to four toggle views. On each rebind, every toggle's selected
 * state is copied from the view model, and the overtime toggle is shown or removed. setData and
 * invalidateAll set dirty bits under this object's lock and request a rebind. executeBindings
 * clears the bits and applies the view model if one is present.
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
 * Binding for R.layout.holder_game_stats_playoffs_period_filter: the period toggles; StatsListAdapter handles their clicks.
 */
public class HolderGameStatsPlayoffsPeriodFilterBindingImpl extends HolderGameStatsPlayoffsPeriodFilterBinding {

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
     * 0x1 marks a new view model and 0x2 a full rebind; -1 keeps all bits dirty until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public HolderGameStatsPlayoffsPeriodFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root layout at index 0, periods 1 to 3 at indices 1 to 3 and overtime at
        // 4. The superclass's alphabetical order is why index 4 is passed first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderGameStatsPlayoffsPeriodFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        // Unlike the header binding, no number is stored in these tags; each toggle is reached
        // through its own field.
        this.overTimeToggle.setTag(null);
        this.period1Toggle.setTag(null);
        this.period2Toggle.setTag(null);
        this.period3Toggle.setTag(null);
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
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so flipping a flag inside the same view model needs
        // another setData or invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setData during this pass cause a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PlayoffsPeriodsFilterVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Nothing changes when the view model is null, so the toggles keep their previous
            // state.
            if (data != null) {
                this.period1Toggle.setSelected(data.getPeriod1Selected());
                this.period2Toggle.setSelected(data.getPeriod2Selected());
                this.period3Toggle.setSelected(data.getPeriod3Selected());
                // The overtime toggle's selected state is set even while it is hidden by the next
                // line, so it is already current when it becomes visible.
                this.overTimeToggle.setSelected(data.getOvertimeSelected());
                // The overtime toggle shows once overtime has started.
                this.overTimeToggle.setVisibility((data.getOvertimeEnabled()) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
}
