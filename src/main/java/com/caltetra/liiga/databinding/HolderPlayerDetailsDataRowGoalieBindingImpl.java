/*
 * Keeps ten goalie season-row text views in step with a PlayerDataRowGoalieVm. setData and
 * invalidateAll set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings runs later, takes and clears those bits under the same lock and, if any were
 * set, writes each getter's value into its view. The constructor first maps the eleven tagged
 * views of the layout, hands ten of them to the base class and schedules the first full bind.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsDataRowGoalieBindingImpl extends HolderPlayerDetailsDataRowGoalieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other layouts and has no views known only
        // by id, so mapBindings finds each view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderPlayerDetailsDataRowGoalieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, index 0 for the root LinearLayout and 1 to 10
        // for the text views, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsDataRowGoalieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the bindings indexes are out
        // of sequence and must be kept matched to that order if the layout changes. A local field
        // count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) drops the marker tag that mapBindings used to locate the view, once
        // the view is stored.
        this.mboundView0.setTag(null);
        this.dataRowSeason.setTag(null);
        this.dataRowTeam.setTag(null);
        this.dataRowGames.setTag(null);
        this.dataRowSavePercentage.setTag(null);
        this.dataRowGoalsAgainstPerGame.setTag(null);
        this.dataRowSaves.setTag(null);
        this.dataRowGoalAgainst.setTag(null);
        this.dataRowZeroGames.setTag(null);
        this.dataRowWins.setTag(null);
        this.dataRowWinningPercentage.setTag(null);
        // setRootTag ties this binding to root, so a later lookup through DataBindingUtil on the
        // same view finds it.
        setRootTag(root);
        // Without this the views would stay empty until setData. It also replaces the initial -1L
        // with only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed, because a full rebind already covers
            // everything the data bit would.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it here, so several
        // changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the -1L start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable belongs to this layout. Other ids return false, so the caller can
        // tell the variable was not applied.
        if (BR.data == variableId) {
            // Null passes the cast. An object of another type under BR.data throws
            // ClassCastException.
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowGoalieVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowGoalieVm data) {
        // mData is written before the dirty bit, so the pass requested below reads the new value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the @Bindable data property that it changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setData that arrives while
        // views are being written sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.PlayerDataRowGoalieVm data = mData;
        // 0x3 matches either bit. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so
        // all ten texts are written even while data is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, each view receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowSeason, data != null ? data.getSeason() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowTeam, data != null ? data.getTeam() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowGames, data != null ? data.getGames() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowSavePercentage, data != null ? data.getSavePercentage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowGoalsAgainstPerGame, data != null ? data.getGoalsAgainstPerGame() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowSaves, data != null ? data.getSaves() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowGoalAgainst, data != null ? data.getGoalAgainst() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowZeroGames, data != null ? data.getZeroGames() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowWins, data != null ? data.getWins() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataRowWinningPercentage, data != null ? data.getWinningPercentage() : null);
        }
    }
}
