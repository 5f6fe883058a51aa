/*
 * Copies ten string fields from a PlayerDataRowVm into the skater row's text views. setData stores
 * the row, sets bit 0x1 and requests a rebind. The constructor's invalidateAll sets 0x2, so the
 * first pass runs even before any row is set. executeBindings takes and clears the bits under a
 * lock; if any is set, it rewrites all ten columns, using null text for each when the row is null.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsDataRowBindingImpl extends HolderPlayerDetailsDataRowBinding {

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

    public HolderPlayerDetailsDataRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 tagged views: the root at 0, then indices 1 to 10 holding season, team, games, goals,
        // assists, points, plus/minus, penalty minutes, shots and time per game.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsDataRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are passed in the superclass's alphabetical parameter order: assists 5, games 3,
        // goals 4, penalty minutes 8, plus/minus 7, points 6, season 1, shots 9, team 2, time per
        // game 10. Changing either list without the other puts values in the wrong column.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each column's tag after capture, in index order 1 to 10.
        this.dataRowSeason.setTag(null);
        this.dataRowTeam.setTag(null);
        this.dataRowGames.setTag(null);
        this.dataRowGoals.setTag(null);
        this.dataRowAssists.setTag(null);
        this.dataRowPoints.setTag(null);
        this.dataRowPlusMinus.setTag(null);
        this.dataRowPenaltyMinutes.setTag(null);
        this.dataRowShots.setTag(null);
        this.dataRowTimePerGame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit alone; the pass's 0x3 mask treats it the same as a data change.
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
        // Only the data variable is known here; other ids return false.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowVm data) {
        // The model is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new row.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing together means a setData that races the pass sets a new bit and
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowVm data = mData;
        // Example: invalidateAll followed by setData before the first frame leaves 0x3, and a
        // single pass writes all ten columns from that row.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowSeason, data != null ? data.getSeason() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowTeam, data != null ? data.getTeam() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowGames, data != null ? data.getGames() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowGoals, data != null ? data.getGoals() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowAssists, data != null ? data.getAssists() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowPoints, data != null ? data.getPoints() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowPlusMinus, data != null ? data.getPlusMinus() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowPenaltyMinutes, data != null ? data.getPenaltyMinutes() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowShots, data != null ? data.getShots() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowTimePerGame, data != null ? data.getTimePerGame() : null);
        }
    }
}
