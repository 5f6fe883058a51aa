/*
 * Fills a shootout row from a WinningShotEventVm. The three text views receive the home player's
 * name, the score text and the away player's name. Each name and the score also get a text
 * appearance from the model. As in the other timeline rows, setData and invalidateAll record dirty
 * bits (0x1 and 0x2) under synchronized(this) and request a rebind. executeBindings does the work
 * when either bit is set. Unlike those rows, a null model clears all three texts.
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
 * Binding for R.layout.holder_timeline_winning_shot_event: one shootout attempt with both players and the running score.
 */
public class HolderTimelineWinningShotEventBindingImpl extends HolderTimelineWinningShotEventBinding {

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
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    private long mDirtyFlags = -1L;

    public HolderTimelineWinningShotEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, then the home-name, score and away-name text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderTimelineWinningShotEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts the first pass; until setData is called, that pass takes the null branch and
        // clears the texts.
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
            setData((com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.WinningShotEventVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.WinningShotEventVm Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: two setData calls before a pass leave bit 0x1 set, or 0x3 if a full refresh
            // was pending. The pass reads mData at that time, so it binds the second model.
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
            dirtyFlags = mDirtyFlags;
            // Clearing here, under the lock, lets a setData made while the views update queue a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.WinningShotEventVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getHomeTeamPlayerName());
                // The home and away names share one appearance adapter, each with its own
                // appearance value from the model.
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindWinningShotPlayerTextAppearance(this.mboundView1, data.getHomeTeamPlayerTextAppearance());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getScoreText());
                // The score goes through a separate appearance adapter from the player names.
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindWinningShotScoreTextAppearance(this.mboundView2, data.getScoreTextAppearance());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getAwayTeamPlayerName());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindWinningShotPlayerTextAppearance(this.mboundView3, data.getAwayTeamPlayerTextAppearance());
            } else {
                // Null model: the three texts are cleared, but their text appearances stay as last
                // set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
            }
        }
    }
}
