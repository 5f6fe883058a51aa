/*
 * Fills the game-details header from the view model's GameState: home and away team names, score,
 * game time, and whether the time and the notifications button show. Six GameState observables are
 * registered as local fields 0 to 5. onFieldChange turns a change of any of them into its bit,
 * setViewModel sets 0x40 and invalidateAll sets 0x80, and each leads to requestRebind.
 * executeBindings takes the bits under the lock, reads all six values again and rewrites all five
 * bound views when any bit in the low byte is set.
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
 * Binding for R.layout.fragment_game_details: the game header (teams, score, time, notifications bell) over the tabs.
 */
public class FragmentGameDetailsBindingImpl extends FragmentGameDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no binding expressions, so they are found by id into slots
        // 6 to 9. The bound notifications button takes slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerAppBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gameDetailsTabs, 8);
        sViewsWithIds.put(R.id.gameDetailsViewPager, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, text views 1 to 4, notifications button 5 and the id-only views 6 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.notificationsButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 lies above the field and view-model bits but inside the 0xff mask, so it forces
            // a full rewrite.
            mDirtyFlags = 0x80L;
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
            setViewModel((com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) is the one after the six field bits 0 to 5.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds; local field N owns bit 1 << N.
        if (localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                // For example, field 3 (showGameTime) sets 0x8 and field 5 (canOrderNotifications)
                // sets 0x20. Ids outside 0 to 5 return false and set no bits.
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
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        // A null view model or GameState leaves all six observables null, so every slot is
        // unregistered; the views get null text and are hidden.
        com.caltetra.liiga.presentation.ui.game.GameState obs0 = viewModel != null ? viewModel.getGameState() : null;
        androidx.databinding.ObservableField<java.lang.String> obs1 = obs0 != null ? obs0.getHomeTeamName() : null;
        // Registering on every pass means a new GameState, or a new observable from it, replaces
        // the old observer in that slot.
        updateRegistration(0, obs1);
        androidx.databinding.ObservableField<java.lang.String> obs2 = obs0 != null ? obs0.getScoreText() : null;
        updateRegistration(1, obs2);
        androidx.databinding.ObservableField<java.lang.String> obs3 = obs0 != null ? obs0.getGameTimeText() : null;
        updateRegistration(2, obs3);
        androidx.databinding.ObservableBoolean obs4 = obs0 != null ? obs0.getShowGameTime() : null;
        updateRegistration(3, obs4);
        androidx.databinding.ObservableField<java.lang.String> obs5 = obs0 != null ? obs0.getAwayTeamName() : null;
        updateRegistration(4, obs5);
        androidx.databinding.ObservableBoolean obs6 = obs0 != null ? obs0.getCanOrderNotifications() : null;
        updateRegistration(5, obs6);
        // 0xff covers bits 0 to 7, so any pending bit rewrites all five views. A score change
        // (0x2) also rewrites the names.
        if ((dirtyFlags & 0xffL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obs1 != null ? obs1.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obs2 != null ? obs2.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obs3 != null ? obs3.get() : null);
            // The time view shows only when showGameTime is non-null and true; otherwise it is
            // GONE and takes no space.
            this.mboundView3.setVisibility((obs4 != null && obs4.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obs5 != null ? obs5.get() : null);
            // The bell orders notifications for a game that has not ended.
            this.notificationsButton.setVisibility((obs6 != null && obs6.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
