/*
 * Fills one period's statistics block from a PeriodShotStatsVm: a title view, then five rows for
 * goals, goalie saves, missed shots, blocked shots and the total. Each row takes one SummaryVm and
 * shows the home value text, a label, the away value text and a progress bar. setData and
 * invalidateAll set dirty bits and request a rebind; executeBindings takes and clears the bits
 * under the lock and then rewrites all 22 views in a fixed order. The rows differ only in which
 * SummaryVm getter feeds them, so a new row needs four more views, four more fields and a matching
 * block in executeBindings.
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
 * Binding for R.layout.holder_shotmap_period_stats: a period's shots by outcome for both teams.
 */
public class HolderShotmapPeriodStatsBindingImpl extends HolderShotmapPeriodStatsBinding {

    /**
     * Both stay null: the layout includes no other layouts and keeps no views by id alone.
     */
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
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    /**
     * The progress bars are views 5, 9, 13, 17 and 21, the last view of each four-view row.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView8;
    @NonNull
    private final android.widget.ProgressBar mboundView9;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView10;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView11;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView12;
    @NonNull
    private final android.widget.ProgressBar mboundView13;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView14;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView15;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView16;
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView18;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView19;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView20;
    @NonNull
    private final android.widget.ProgressBar mboundView21;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public HolderShotmapPeriodStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must find 22 tagged views, indexed 0 to 21, matching the 22 fields the
        // private constructor fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HolderShotmapPeriodStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once its view is held in a field, since it served only to locate the
        // view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.lib.views.LiigaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.caltetra.lib.views.LiigaTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.caltetra.lib.views.LiigaTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caltetra.lib.views.LiigaTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caltetra.lib.views.LiigaTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.caltetra.lib.views.LiigaTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.caltetra.lib.views.LiigaTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.caltetra.lib.views.LiigaTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.caltetra.lib.views.LiigaTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.caltetra.lib.views.LiigaTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ProgressBar) bindings[21];
        this.mboundView21.setTag(null);
        // Tags the root with this binding for later bind() lookups, then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x2 is enough, as executeBindings acts on any bit inside
            // the mask 0x3.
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
        // Handles only BR.data and returns false for other ids; a value that isn't a
        // PeriodShotStatsVm fails the cast.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PeriodShotStatsVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PeriodShotStatsVm Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to copy and clear the flags, so a
            // change made during a bind survives for the next one.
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
            // Reading and resetting together means a bit set after this line starts a new pending
            // bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PeriodShotStatsVm data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data no view is written, so the block keeps the values from the previous
            // bind.
            if (data != null) {
                // View 1 takes the period title; each row below is views 4k+2 to 4k+5 for summary
                // k, from 0 for goals through 4 for the total.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getPeriodTitle());
                // Each summary getter's result is used without a null check, so all five must
                // return a SummaryVm whenever data is set.
                com.caltetra.liiga.presentation.ui.gamedetails.shotmap.SummaryVm s0 = data.getGoalSummary();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, s0.getHomeTeamValueText());
                // A colour id of 0 skips setTextColor, so the value keeps its layout or previous
                // colour; home and away colours are tested separately.
                if ((s0.getHomeTeamValueTextColor()) != 0) this.mboundView2.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s0.getHomeTeamValueTextColor()));
                // The label goes through TextView.setText(int) with no 0 check, so every label id
                // must name a string resource.
                this.mboundView3.setText(s0.getLabelResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, s0.getAwayTeamValueText());
                if ((s0.getAwayTeamValueTextColor()) != 0) this.mboundView4.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s0.getAwayTeamValueTextColor()));
                // Gets the row's relation max and the home team's value; the away value is not
                // passed to the bar.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.mboundView5, s0.getRelationMax(), s0.getHomeTeamValue());
                // Same pattern as the goal row, shifted to views 6 to 9.
                com.caltetra.liiga.presentation.ui.gamedetails.shotmap.SummaryVm s1 = data.getSavedByGoalieSummary();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, s1.getHomeTeamValueText());
                if ((s1.getHomeTeamValueTextColor()) != 0) this.mboundView6.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s1.getHomeTeamValueTextColor()));
                this.mboundView7.setText(s1.getLabelResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, s1.getAwayTeamValueText());
                if ((s1.getAwayTeamValueTextColor()) != 0) this.mboundView8.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s1.getAwayTeamValueTextColor()));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.mboundView9, s1.getRelationMax(), s1.getHomeTeamValue());
                // Missed-shot row, views 10 to 13.
                com.caltetra.liiga.presentation.ui.gamedetails.shotmap.SummaryVm s2 = data.getMissedShotSummary();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, s2.getHomeTeamValueText());
                if ((s2.getHomeTeamValueTextColor()) != 0) this.mboundView10.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s2.getHomeTeamValueTextColor()));
                this.mboundView11.setText(s2.getLabelResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, s2.getAwayTeamValueText());
                if ((s2.getAwayTeamValueTextColor()) != 0) this.mboundView12.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s2.getAwayTeamValueTextColor()));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.mboundView13, s2.getRelationMax(), s2.getHomeTeamValue());
                // Blocked-shot row, views 14 to 17.
                com.caltetra.liiga.presentation.ui.gamedetails.shotmap.SummaryVm s3 = data.getBlockedSummary();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, s3.getHomeTeamValueText());
                if ((s3.getHomeTeamValueTextColor()) != 0) this.mboundView14.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s3.getHomeTeamValueTextColor()));
                this.mboundView15.setText(s3.getLabelResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, s3.getAwayTeamValueText());
                if ((s3.getAwayTeamValueTextColor()) != 0) this.mboundView16.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s3.getAwayTeamValueTextColor()));
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.mboundView17, s3.getRelationMax(), s3.getHomeTeamValue());
                // Total row, views 18 to 21, the last block written.
                com.caltetra.liiga.presentation.ui.gamedetails.shotmap.SummaryVm s4 = data.getTotalSummary();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, s4.getHomeTeamValueText());
                if ((s4.getHomeTeamValueTextColor()) != 0) this.mboundView18.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s4.getHomeTeamValueTextColor()));
                // As in the other rows, this label id is used without a 0 check.
                this.mboundView19.setText(s4.getLabelResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, s4.getAwayTeamValueText());
                if ((s4.getAwayTeamValueTextColor()) != 0) this.mboundView20.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), s4.getAwayTeamValueTextColor()));
                // Like the other four rows, this bar receives only the relation max and the home
                // value.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.mboundView21, s4.getRelationMax(), s4.getHomeTeamValue());
            }
        }
    }
}
