/*
 * Writes a StatsSelectorVm into three buttons. The two team buttons get their team names. Each
 * button's enabled state comes from comparing its own stats constant with the selected stats, and
 * its selected state comes from a separate predicate on the view model. Dirty bits under this
 * object's lock carry setData and invalidateAll calls to the later executeBindings pass.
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
 * Binding for R.layout.holder_game_stats_selector: the chosen stats button is disabled, the others can be picked.
 */
public class HolderGameStatsSelectorBindingImpl extends HolderGameStatsSelectorBinding {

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
     * 0x1 marks a new view model and 0x2 a full rebind; -1 holds until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HolderGameStatsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root layout at 0, then home, summary and away at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderGameStatsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        // Tags are cleared, so unlike the header columns these buttons carry no index in their
        // tags.
        this.awayTeamStatsBtn.setTag(null);
        this.homeTeamStatsBtn.setTag(null);
        this.summaryStatsBtn.setTag(null);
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
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing the selection inside the same view model
        // needs another setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setData from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves the buttons' text and states unchanged.
            if (data != null) {
                // Only the two team buttons get text from the view model; the summary button's
                // text is not bound here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamStatsBtn, data.getHomeTeamName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamStatsBtn, data.getAwayTeamName());
                // Each button passes its own constant (STATS_HOME_TEAM, STATS_SUMMARY or
                // STATS_AWAY_TEAM) and is compared against the same getSelectedStats value.
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.homeTeamStatsBtn, com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm.STATS_HOME_TEAM, data.getSelectedStats());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.summaryStatsBtn, com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm.STATS_SUMMARY, data.getSelectedStats());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.awayTeamStatsBtn, com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.StatsSelectorVm.STATS_AWAY_TEAM, data.getSelectedStats());
                // Selection comes from three separate predicates rather than from the
                // getSelectedStats value used just above, so the enabled and selected states
                // follow two different sources in the view model.
                this.homeTeamStatsBtn.setSelected(data.homeTeamStatsSelected());
                this.summaryStatsBtn.setSelected(data.summaryStatsSelected());
                this.awayTeamStatsBtn.setSelected(data.awayTeamStatsSelected());
            }
        }
    }
}
