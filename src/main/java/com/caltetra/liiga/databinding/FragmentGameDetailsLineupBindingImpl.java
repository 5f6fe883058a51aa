/*
 * Turns a GameDetailsViewModel's lineup and referee state into a screen of player, referee and
 * text views, and turns taps on four line buttons into line changes. The setters and the
 * observable callbacks only set bits in one shared dirty mask and request a rebind.
 * executeBindings later takes and clears the mask, re-reads every observable from the view model,
 * re-registers each one under a fixed local id, and pushes all values to the views through binding
 * adapters. Clicks come in through four numbered listeners that route back into
 * _internalCallbackOnClick. The mask and the three inputs are the only shared state, and the mask
 * is guarded by the object's own lock.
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
 * Binding for R.layout.fragment_game_details_lineup: both teams on the rink for the chosen line, the second goalies, the referees and the line buttons.
 */
public class FragmentGameDetailsLineupBindingImpl extends FragmentGameDetailsLineupBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so there are no included layouts, and every view, the filter bar
        // included, is found by its binding tag rather than by an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The rink container; its visibility follows the lineup state value, and the filter bar
     * follows the same rule.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Player slots, as executeBindings pairs them: 2 to 7 are the home goalkeeper, left and right
     * defence, left wing, center and right wing; 8 to 13 are the same for the away team; 14 and 15
     * are the home and away second goalkeepers.
     */
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView2;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView3;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView4;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView5;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView6;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView7;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView8;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView9;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView10;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView11;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView12;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView13;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView14;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView mboundView15;
    /**
     * Container for the referee row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Referee slots 17 to 20 take referees 1 to 4 in that order.
     */
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView mboundView17;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView mboundView18;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView mboundView19;
    @NonNull
    private final com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView mboundView20;
    /**
     * Uses the opposite visibility adapter from the rink and carries the lineup state text.
     */
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView21;
    /**
     * Line buttons 23 to 26 get mCallback1 to mCallback4 and are marked selected from the matching
     * showing-field flags 1 to 4.
     */
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView23;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView24;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView25;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView26;
    /**
     * Built once in the constructor with source ids 1 to 4 and never replaced, so they only need
     * attaching on a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit layout: 0 to 21 for the 22 observed values, 22 for the image loader, 23 for the click
     * handler, 24 for the view model and 25 for a full invalidate. Starting at -1 marks everything
     * pending until the constructor's invalidateAll narrows the mask to bit 25.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsLineupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 27 views into slots 0 to 26 by their binding tags; slot 22 is the filter bar,
        // which is handed to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailsLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 local fields, matching registration ids 0 to 21 in executeBindings and the bound
        // checked in onFieldChange.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[22]
            );
        // Once its reference is stored, each found view has the lookup tag cleared.
        this.lineUpFiltersButtonBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.caltetra.lib.views.LiigaTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.caltetra.lib.views.LiigaTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.caltetra.lib.views.LiigaTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.caltetra.lib.views.LiigaTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.caltetra.lib.views.LiigaTextView) bindings[26];
        this.mboundView26.setTag(null);
        // Ties the root view to this binding so the library's bind and getBinding lookups return
        // it.
        setRootTag(root);
        // The ids 1 to 4 given here are the sourceId values that _internalCallbackOnClick switches
        // on.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 4);
        // Called last, so the first pass sees the callbacks built above and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 25 on its own still selects both blocks of
            // executeBindings, because the full mask 0x3ffffff includes it.
            mDirtyFlags = 0x2000000L;
        }
        // Schedules a pass; nothing is bound until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false with nothing stored.
        if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        } else if (BR.playerClickHandler == variableId) {
            setPlayerClickHandler((com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView.PlayerClickHandler) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new loader; null is accepted and is passed on to every player and referee adapter.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 22, 0x400000, falls inside 0x3ffffff but not inside 0x2000000, so the next pass
            // rebinds every view but does not reattach the click listeners.
            mDirtyFlags |= 0x400000L;
        }
        // Lets callbacks added to this binding see that the imageLoader property changed.
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setPlayerClickHandler(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView.PlayerClickHandler PlayerClickHandler) {
        this.mPlayerClickHandler = PlayerClickHandler;
        synchronized(this) {
            // Bit 23, 0x800000; on the next pass the handler goes to all 14 player views.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.playerClickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24, 0x1000000; on the next pass every observable is re-read from the new view
            // model, and updateRegistration moves each listener from the old value to the new one.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds; local field N owns bit 1 << N.
        if (localFieldId >= 0 && localFieldId < 22) {
            synchronized(this) {
                // For example, a change to the away center, id 13, sets 1L << 13 = 0x2000, which
                // the full-mask check in executeBindings picks up.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        // Ids outside 0 to 21 are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that lands during the pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once, so the whole pass uses one set of values even if a setter runs
        // in the meantime.
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView.PlayerClickHandler playerClickHandler = mPlayerClickHandler;
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        // Each step is null-guarded. With no view model, every observable below is null,
        // updateRegistration with null drops the listener for that id, and the views fall back to
        // null, 0, false or GONE.
        com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupState obs0 = viewModel != null ? viewModel.getLineupState() : null;
        // Registering the state object itself at id 0 means a change it reports sets bit 0 as
        // well, not only changes to its fields.
        updateRegistration(0, obs0);
        androidx.databinding.ObservableInt obs1 = obs0 != null ? obs0.getState() : null;
        updateRegistration(1, obs1);
        androidx.databinding.ObservableField<java.lang.String> obs2 = obs0 != null ? obs0.getStateText() : null;
        updateRegistration(2, obs2);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs3 = obs0 != null ? obs0.getHomeTeamGoalKeeper() : null;
        updateRegistration(3, obs3);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs4 = obs0 != null ? obs0.getHomeTeamLeftDefence() : null;
        updateRegistration(4, obs4);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs5 = obs0 != null ? obs0.getHomeTeamRightDefence() : null;
        updateRegistration(5, obs5);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs6 = obs0 != null ? obs0.getHomeTeamLeftWing() : null;
        updateRegistration(6, obs6);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs7 = obs0 != null ? obs0.getHomeTeamCenter() : null;
        updateRegistration(7, obs7);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs8 = obs0 != null ? obs0.getHomeTeamRightWing() : null;
        updateRegistration(8, obs8);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs9 = obs0 != null ? obs0.getAwayTeamGoalKeeper() : null;
        updateRegistration(9, obs9);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs10 = obs0 != null ? obs0.getAwayTeamLeftDefence() : null;
        updateRegistration(10, obs10);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs11 = obs0 != null ? obs0.getAwayTeamRightDefence() : null;
        updateRegistration(11, obs11);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs12 = obs0 != null ? obs0.getAwayTeamLeftWing() : null;
        updateRegistration(12, obs12);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs13 = obs0 != null ? obs0.getAwayTeamCenter() : null;
        updateRegistration(13, obs13);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs14 = obs0 != null ? obs0.getAwayTeamRightWing() : null;
        updateRegistration(14, obs14);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs15 = obs0 != null ? obs0.getHomeTeam2ndGoalKeeper() : null;
        updateRegistration(15, obs15);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer> obs16 = obs0 != null ? obs0.getAwayTeam2ndGoalKeeper() : null;
        updateRegistration(16, obs16);
        // The referee state object gets no id of its own; registration continues at 17 for its
        // published flag and 18 to 21 for the four referees.
        com.caltetra.liiga.presentation.ui.gamedetails.lineup.RefereesState obs17 = viewModel != null ? viewModel.getRefereesState() : null;
        androidx.databinding.ObservableField<java.lang.Boolean> obs18 = obs17 != null ? obs17.getPublished() : null;
        updateRegistration(17, obs18);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee> obs19 = obs17 != null ? obs17.getReferee1() : null;
        updateRegistration(18, obs19);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee> obs20 = obs17 != null ? obs17.getReferee2() : null;
        updateRegistration(19, obs20);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee> obs21 = obs17 != null ? obs17.getReferee3() : null;
        updateRegistration(20, obs21);
        androidx.databinding.ObservableField<com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupReferee> obs22 = obs17 != null ? obs17.getReferee4() : null;
        updateRegistration(21, obs22);
        // 0x3ffffff covers bits 0 to 25, so any dirty bit rebinds every view below. For example, a
        // call to setImageLoader alone (0x400000) still refreshes the texts, selections and
        // visibilities.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // A missing state observable reads as 0, and that value then drives all three
            // visibility adapters.
            int state = obs1 != null ? obs1.get() : 0;
            // The same state value feeds the rink, the filter bar and, through the opposite
            // adapter, mboundView21.
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.goneIfLineupNotPublished(this.mboundView1, state);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.goneIfLineupNotPublished(this.lineUpFiltersButtonBar, state);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.goneIfLineupPublished(this.mboundView21, state);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, obs2 != null ? obs2.get() : null);
            // Each player view gets its player, or null when there is none, together with the
            // shared image loader, and then the shared click handler.
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView2, obs3 != null ? obs3.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView2, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView3, obs4 != null ? obs4.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView3, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView4, obs5 != null ? obs5.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView4, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView5, obs6 != null ? obs6.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView5, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView6, obs7 != null ? obs7.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView6, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView7, obs8 != null ? obs8.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView7, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView8, obs9 != null ? obs9.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView8, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView9, obs10 != null ? obs10.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView9, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView10, obs11 != null ? obs11.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView10, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView11, obs12 != null ? obs12.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView11, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView12, obs13 != null ? obs13.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView12, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView13, obs14 != null ? obs14.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView13, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView14, obs15 != null ? obs15.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView14, playerClickHandler);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.bindPlayer(this.mboundView15, obs16 != null ? obs16.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerViewKtKt.bindPlayerClickHandler(this.mboundView15, playerClickHandler);
            // Only Boolean.TRUE shows the referee row; false, null or a missing state hides it
            // with GONE.
            this.mboundView16.setVisibility((obs18 != null && java.lang.Boolean.TRUE.equals(obs18.get())) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Referees 1 to 4 go to mboundView17 to mboundView20, all with the same image loader.
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeViewKtKt.bindReferee(this.mboundView17, obs19 != null ? obs19.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeViewKtKt.bindReferee(this.mboundView18, obs20 != null ? obs20.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeViewKtKt.bindReferee(this.mboundView19, obs21 != null ? obs21.get() : null, imageLoader);
            com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupRefereeViewKtKt.bindReferee(this.mboundView20, obs22 != null ? obs22.get() : null, imageLoader);
            // The selected flags are read as plain booleans from the state object each time this
            // block runs; with no state object, no button is selected.
            this.mboundView23.setSelected(obs0 != null && obs0.getShowingField1());
            this.mboundView24.setSelected(obs0 != null && obs0.getShowingField2());
            this.mboundView25.setSelected(obs0 != null && obs0.getShowingField3());
            this.mboundView26.setSelected(obs0 != null && obs0.getShowingField4());
        }
        // Only the full-invalidate bit 25 attaches the listeners; setter bits 22 to 24 and field
        // bits never reach this block.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.mboundView23.setOnClickListener(mCallback1);
            this.mboundView24.setOnClickListener(mCallback2);
            this.mboundView25.setOnClickListener(mCallback3);
            this.mboundView26.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView.PlayerClickHandler playerClickHandler = mPlayerClickHandler;
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        // The view model is read at tap time and its lineup state is fetched fresh; with no view
        // model, or with any other sourceId, the tap does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) viewModel.getLineupState().changeLine(1);
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.getLineupState().changeLine(2);
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.getLineupState().changeLine(3);
                break;
            }
            case 4: {
                if (viewModel != null) viewModel.getLineupState().changeLine(4);
                break;
            }
        }
    }
}
