/*
 * Fills the six skater stat text views from a PlayerStatsVm. setData records the model and sets
 * dirty bit 0x1, invalidateAll sets the full-rebind bit, and both ask ViewDataBinding to schedule
 * a rebind. executeBindings later takes and clears the bits under the object lock and pushes each
 * getter's value into its view. No field of the model is observed, so changes inside a
 * PlayerStatsVm after setData appear only after another setData or invalidateAll.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsStatsBindingImpl extends HolderPlayerDetailsStatsBinding {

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

    /**
     * mapBindings walks the root for 7 views: the root layout at index 0 and the six stat views at
     * 1 to 6.
     */
    public HolderPlayerDetailsStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In layout order goals is 1, assists 2, points 3, plus-minus 4, penalties 5 and game time
        // 6. The arguments are reordered to the parent's parameter order, so statAssists takes
        // bindings[2]. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags through which mapBindings located these views.
        this.mboundView0.setTag(null);
        this.statGoals.setTag(null);
        this.statAssists.setTag(null);
        this.statPoints.setTag(null);
        this.statPlusMinus.setTag(null);
        this.statPenalties.setTag(null);
        this.statGameTime.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding and bind can find it
        // again.
        setRootTag(root);
        // Forces a first full bind even if setData is never called, which writes null text to
        // every stat view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit alone already satisfies the 0x3
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is accepted. Any other id returns false, so the caller knows it
        // was not applied.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerStatsVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerStatsVm data) {
        this.mData = data;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of BR.data before the views change, because the rebind
        // itself is deferred.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No model fields are registered, so no change notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setData arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A null model clears all six texts.
        com.caltetra.liiga.presentation.ui.player.list.PlayerStatsVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated rebinds with equal values leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statGoals, data != null ? data.getGoals() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statAssists, data != null ? data.getAssists() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statPoints, data != null ? data.getPoints() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statPlusMinus, data != null ? data.getPlusMinus() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statPenalties, data != null ? data.getPenalties() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statGameTime, data != null ? data.getGameTime() : null);
        }
    }
}
