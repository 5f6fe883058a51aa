/*
 * Drives the standings screen from a StatsViewModel through three ObservableBoolean values:
 * switch-on, show-switch and loading. These decide which views are gone and whether the live
 * switch is checked. Each binding pass fetches the three holders from the current model and
 * registers them as local fields 0, 1 and 2, so a change to any of them sets its bit through
 * onFieldChange and schedules another pass. The switch also writes back through a listener
 * attached on the first full pass. A null model counts as every value false.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class FragmentStandingsBindingImpl extends FragmentStandingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // liveDotView and standingsRecyclerView are found by id at indices 5 and 6; indices 0 to 4
        // are tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.liveDotView, 5);
        sViewsWithIds.put(R.id.standingsRecyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L observed field 0, 0x2L observed field 1, 0x4L observed field 2, 0x8L viewModel, 0x10L full rebind
    private long mDirtyFlags = -1L;

    public FragmentStandingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStandingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that executeBindings fills with updateRegistration.
        super(bindingComponent, root, 3
            , (com.caltetra.liiga.presentation.ui.stats.standings.PulsatingDotView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.liveStandingsRow.setTag(null);
        this.liveIndicator.setTag(null);
        this.liveStandingsSwitch.setTag(null);
        this.standingsLoading.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only 0x10, the bit that makes executeBindings attach the
        // switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 3) {
            // Example: the loading holder, registered as field 2, changes, so 1L << 2 = 0x4 is set
            // and true requests a rebind; a field id of 3 or more, or any property id other than
            // BR._all, is ignored.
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
        // 0x1f covers all five bits, so a change to any single holder recomputes every view below.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.ObservableBoolean switchOn = viewModel != null ? viewModel.isSwitchOn() : null;
            // updateRegistration drops the listener on the holder previously in this slot and
            // listens to the new one, so a replaced model stops driving the views.
            updateRegistration(0, switchOn);
            androidx.databinding.ObservableBoolean showSwitch = viewModel != null ? viewModel.getShowLiveStandingsSwitch() : null;
            updateRegistration(1, showSwitch);
            androidx.databinding.ObservableBoolean loading = viewModel != null ? viewModel.isLoadingStandings() : null;
            updateRegistration(2, loading);
            // Each view gets false when the model or its holder is null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.liveStandingsRow, showSwitch != null && showSwitch.get());
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.liveIndicator, switchOn != null && switchOn.get());
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, and ObservableBoolean.set only notifies on a real change, so the write-back
            // below does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.liveStandingsSwitch, switchOn != null && switchOn.get());
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.standingsLoading, loading != null && loading.get());
            if ((dirtyFlags & 0x10L) != 0) {
                // Two-way: the switch writes its state back to the view model's isSwitchOn.
                this.liveStandingsSwitch.setOnCheckedChangeListener((button, checked) -> {
                    // Reading mViewModel at toggle time, not the viewModel local, keeps the
                    // listener valid across setViewModel calls; with no model the toggle is not
                    // stored.
                    com.caltetra.liiga.presentation.ui.stats.StatsViewModel current = mViewModel;
                    if (current != null) {
                        current.isSwitchOn().set(checked);
                    }
                });
            }
        }
    }
}
