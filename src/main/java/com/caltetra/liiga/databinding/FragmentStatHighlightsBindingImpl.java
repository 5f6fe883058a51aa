/*
 * Shows or hides the player and team loading bars from two ObservableBoolean values of a
 * StatsViewModel. Each binding pass reads both holders from the current model, registers them as
 * local fields 0 and 1, and passes their values to goneUnless. A null model or holder gives false.
 * A change to either holder sets bit 0x1 or 0x2 through onFieldChange and schedules a pass;
 * setViewModel sets 0x4, and invalidateAll sets 0x8.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class FragmentStatHighlightsBindingImpl extends FragmentStatHighlightsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pagers and not-available texts are found by id at indices 3 to 6; index 0 is the
        // root, and 1 and 2 are the tagged loading bars.
        sViewsWithIds.put(R.id.playerStatsViewPager, 3);
        sViewsWithIds.put(R.id.stateInformationNotAvailable1, 4);
        sViewsWithIds.put(R.id.teamStatsViewPager, 5);
        sViewsWithIds.put(R.id.stateInformationNotAvailable2, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty bits: 0x1L observed field 0, 0x2L observed field 1, 0x4L viewModel, 0x8L full rebind
    private long mDirtyFlags = -1L;

    public FragmentStatHighlightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the two loading bars and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStatHighlightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two updateRegistration calls; the array follows layout
        // order, so index 5 is the team pager and 6 the second not-available text.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.playerHighlightsLoading.setTag(null);
        this.teamHighlightsLoading.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x8, which the 0xf mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.stats.StatsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.stats.StatsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 2) {
            // Example: the team holder, registered as field 1, changes, so 1L << 1 = 0x2 is set
            // and true requests a rebind; field ids of 2 or more are ignored.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.StatsViewModel viewModel = mViewModel;
        // 0xf covers all four bits, so a change to either holder recomputes both bars.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.ObservableBoolean players = viewModel != null ? viewModel.isLoadingPlayerStats() : null;
            // Re-registering moves the listener from the previous model's holder to the current
            // one; with a null model the slot is cleared.
            updateRegistration(0, players);
            androidx.databinding.ObservableBoolean teams = viewModel != null ? viewModel.isLoadingTeamStats() : null;
            updateRegistration(1, teams);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.playerHighlightsLoading, players != null && players.get());
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.teamHighlightsLoading, teams != null && teams.get());
        }
    }
}
