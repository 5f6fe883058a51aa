/*
 * Copies the three goalie figures from a PlayerStatsGoalieVm into their text views. setData sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each schedules a rebind. executeBindings takes and
 * clears the bits under the lock and, if either bit is set, writes all three texts at once.
 * Nothing inside the model is observed, so later changes in it appear only after another setData
 * or invalidateAll.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsStatsGoalieBindingImpl extends HolderPlayerDetailsStatsGoalieBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderPlayerDetailsStatsGoalieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are indexed: the root layout at 0 and the three stat views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsStatsGoalieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In layout order, safe percentage is 1, goals against 2 and winning percentage 3. So
        // statGoalsAgainst takes bindings[2] and statSafePercentage takes bindings[1].
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the layout tags that mapBindings used to find the views.
        this.statSafePercentage.setTag(null);
        this.statGoalsAgainst.setTag(null);
        this.statWinningPercentage.setTag(null);
        setRootTag(root);
        // Schedules a first bind. With no model yet, every text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with just the full-rebind bit, which alone is enough for
            // executeBindings to write everything.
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
            // A null variable passes the cast and clears the texts on the next bind. An object of
            // another type fails the cast with ClassCastException.
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerStatsGoalieVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerStatsGoalieVm data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the views are updated in the
        // scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a concurrent setData always
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.PlayerStatsGoalieVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is read only when the model is non-null. Otherwise null text is set,
            // which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statSafePercentage, data != null ? data.getSafePercentage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statGoalsAgainst, data != null ? data.getGoalsAgainst() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statWinningPercentage, data != null ? data.getWinningPercentage() : null);
        }
    }
}
