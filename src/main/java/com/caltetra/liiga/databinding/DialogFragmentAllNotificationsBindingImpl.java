/*
 * Connects a notification-preferences dialog layout to an AllGamesNotificationsViewModel. It
 * pushes the view model's observable preference values into a switch, a toggle button, four check
 * boxes and a text view, and routes clicks on six views back to toggle methods on the view model.
 * Each observable the layout reads is registered under a local slot 0–9, and a change in slot n
 * sets bit n of mDirtyFlags; bit 10 marks a full invalidation. executeBindings snapshots and
 * clears those bits, re-reads only the observables whose bit (or the view-model or invalidation
 * bit) is set, and updates only the views that depend on them.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.R;
import com.caltetra.liiga.core.presentation.binding.BindingAdapters;

/**
 * Implementing the callback Listener lets the six OnClickListener objects built in the constructor
 * share one dispatch method, _internalCallbackOnClick, keyed by the numeric id each was created
 * with.
 */
public class DialogFragmentAllNotificationsBindingImpl extends DialogFragmentAllNotificationsBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings has nothing extra to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id are placed at fixed slots 11–17 of the bindings array; slots 0–10 hold the
     * views that carry binding expressions and get their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay in step with the indexes the private constructor casts; the
        // array size 18 passed to mapBindings is one more than the highest slot, 17.
        sViewsWithIds.put(R.id.notificationsIcon, 11);
        sViewsWithIds.put(R.id.notifcationsTitle, 12);
        sViewsWithIds.put(R.id.notificationsDescription, 13);
        sViewsWithIds.put(R.id.rosterPublishedBtn, 14);
        sViewsWithIds.put(R.id.gameStartingBtn, 15);
        sViewsWithIds.put(R.id.goalsBtn, 16);
        sViewsWithIds.put(R.id.gameEndedBtn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without ids that still carry bindings are kept privately here. mboundView7–10 are the
     * check boxes whose clicks and checked states map to rosters published, game started, goal
     * scored and game ended; mboundView2 is the all-games switch and mboundView5 the
     * favourite-teams text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView10;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView9;
    // click listeners, numbered by their callback id
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * There is one listener per clickable view, each forwarding its fixed id (1–6). They are
     * attached to views only when the invalidate-all bit is processed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the view tree under root and collects the views into an 18-element array
     * indexed by slot, which the private constructor then unpacks.
     */
    public DialogFragmentAllNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAllNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the base constructor is the number of local observable slots, matching
        // slots 0–9 used by updateRegistration and onFieldChange; the remaining arguments are the
        // id'd views the base class exposes as fields.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.caltetra.lib.views.LiigaTextView) bindings[12]
            , (com.caltetra.lib.views.LiigaTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clearing each mapped view's tag drops the marker mapBindings used to locate it.
        this.allGamesToggle.setTag(null);
        this.favoriteTeamsToggle.setTag(null);
        this.favoritesLabel.setTag(null);
        this.favoritesToggleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 5);
        // invalidateAll leaves only bit 10 set. That bit is in every mask executeBindings tests,
        // so the first pass attaches the click listeners and, through the 0x7ff test, reads every
        // observable.
        invalidateAll();
    }

    /**
     * Any pending bits are replaced by bit 10 alone rather than OR-ed, since bit 10 already forces
     * every read and write group in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings; the flag is set first so the scheduled pass
        // sees it.
        requestRebind();
    }

    /**
     * Pending means any bit is set, including bits set by observable changes whose pass has not
     * run yet.
     */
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
        boolean variableSet = true;
        // 34 is the same id setViewModel passes to notifyPropertyChanged. Any other id is refused
        // with false so callers can tell this layout has no such variable.
        if (34 == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself is registered in slot 8 so its own notifications set bit 0x100. Every
     * observable mask includes 0x100, so a new view model makes the next pass re-read and
     * re-register all nine preference observables.
     */
    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel ViewModel) {
        // Passing null unregisters the previous view model. The next pass then finds no state,
        // unregisters every observable slot and resets the views to false or null.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // This tells observers of the binding itself that its view-model variable changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Routes a change from registered slot localFieldId to the handler that sets that slot's dirty
     * bit. A true return makes the base class schedule a rebind; slots outside 0–9 return false
     * and cause no work.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotificationPreferencesStateEventRostersPublishedOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationPreferencesStateTargetAllGamesOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationPreferencesStateFavoriteTeams((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNotificationPreferencesStateEventSelectionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationPreferencesStateEventGoalScoredOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelNotificationPreferencesStateEventGameEndedOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelNotificationPreferencesStateTargetFavoriteGamesEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelNotificationPreferencesStateTargetFavoriteGamesOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelNotificationPreferencesStateEventGameStartsOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only fieldId 0, the whole-object change that
     * ObservableBoolean and ObservableField report when set, marks the slot's bit. Other field ids
     * return false and are ignored.
     */
    private boolean onChangeViewModelNotificationPreferencesStateEventRostersPublishedOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateEventRostersPublishedOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateTargetAllGamesOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateTargetAllGamesOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateFavoriteTeams(androidx.databinding.ObservableField<java.lang.String> ViewModelNotificationPreferencesStateFavoriteTeams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateEventSelectionEnabled(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateEventSelectionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateEventGoalScoredOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateEventGoalScoredOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateEventGameEndedOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateEventGameEndedOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateTargetFavoriteGamesEnabled(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateTargetFavoriteGamesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateTargetFavoriteGamesOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateTargetFavoriteGamesOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the view model marks bit 0x100 and forces all values
     * to be re-read; notifications for its individual properties are ignored here.
     */
    private boolean onChangeViewModel(com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationPreferencesStateEventGameStartsOn(androidx.databinding.ObservableBoolean ViewModelNotificationPreferencesStateEventGameStartsOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending changes are applied in two phases: values are read for every dirty group, then
     * written to the views. Each observable is read once per pass even when it feeds several
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any value is read. A change
        // arriving during this pass sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNotificationPreferencesStateFavoriteTeams = null;
        java.lang.String viewModelNotificationPreferencesStateFavoriteTeamsGet = null;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateEventSelectionEnabled = null;
        boolean viewModelNotificationPreferencesStateEventSelectionEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateEventGameEndedOn = null;
        boolean viewModelNotificationPreferencesStateEventGameEndedOnGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateTargetAllGamesOn = null;
        boolean viewModelNotificationPreferencesStateTargetAllGamesOnGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateTargetFavoriteGamesEnabled = null;
        boolean viewModelNotificationPreferencesStateTargetFavoriteGamesEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateEventRostersPublishedOn = null;
        boolean viewModelNotificationPreferencesStateEventRostersPublishedOnGet = false;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateEventGameStartsOn = null;
        boolean viewModelNotificationPreferencesStateEventGameStartsOnGet = false;
        // The view model is read once into a local, so one pass works against a single instance
        // even if mViewModel is replaced meanwhile.
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateEventGoalScoredOn = null;
        boolean viewModelNotificationPreferencesStateEventGoalScoredOnGet = false;
        com.caltetra.liiga.presentation.ui.dialogs.states.AllGamesNotificationPrefsState viewModelNotificationPreferencesState = null;
        androidx.databinding.ObservableBoolean viewModelNotificationPreferencesStateTargetFavoriteGamesOn = null;
        boolean viewModelNotificationPreferencesStateTargetFavoriteGamesOnGet = false;

        // 0x7ff covers bits 0–10, so any pending change enters the read phase. The state object is
        // fetched once here and shared by all the groups below.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // With no view model the state stays null, every observable below stays null and
                // every value keeps its default of false or null.
                if (viewModel != null) {
                    // read viewModel.notificationPreferencesState
                    viewModelNotificationPreferencesState = viewModel.getNotificationPreferencesState();
                }


                // Each group's mask is its own bit plus 0x100 (view model) and 0x400 (invalidate
                // all). For example, 0x501 = 0x400 | 0x100 | 0x1, so the rosters value is re-read
                // when its observable fires, when the view model changes or on a full
                // invalidation.
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.eventRostersPublishedOn
                            viewModelNotificationPreferencesStateEventRostersPublishedOn = viewModelNotificationPreferencesState.getEventRostersPublishedOn();
                        }
                        // Registration runs even when the observable is null, so slot 0 always
                        // points at the current state's observable; a stale one from an earlier
                        // state object stops triggering rebinds.
                        updateRegistration(0, viewModelNotificationPreferencesStateEventRostersPublishedOn);


                        if (viewModelNotificationPreferencesStateEventRostersPublishedOn != null) {
                            // read viewModel.notificationPreferencesState.eventRostersPublishedOn.get()
                            viewModelNotificationPreferencesStateEventRostersPublishedOnGet = viewModelNotificationPreferencesStateEventRostersPublishedOn.get();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.targetAllGamesOn
                            viewModelNotificationPreferencesStateTargetAllGamesOn = viewModelNotificationPreferencesState.getTargetAllGamesOn();
                        }
                        updateRegistration(1, viewModelNotificationPreferencesStateTargetAllGamesOn);


                        if (viewModelNotificationPreferencesStateTargetAllGamesOn != null) {
                            // read viewModel.notificationPreferencesState.targetAllGamesOn.get()
                            viewModelNotificationPreferencesStateTargetAllGamesOnGet = viewModelNotificationPreferencesStateTargetAllGamesOn.get();
                        }
                }
                if ((dirtyFlags & 0x504L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.favoriteTeams
                            viewModelNotificationPreferencesStateFavoriteTeams = viewModelNotificationPreferencesState.getFavoriteTeams();
                        }
                        updateRegistration(2, viewModelNotificationPreferencesStateFavoriteTeams);


                        if (viewModelNotificationPreferencesStateFavoriteTeams != null) {
                            // read viewModel.notificationPreferencesState.favoriteTeams.get()
                            viewModelNotificationPreferencesStateFavoriteTeamsGet = viewModelNotificationPreferencesStateFavoriteTeams.get();
                        }
                }
                if ((dirtyFlags & 0x508L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.eventSelectionEnabled
                            viewModelNotificationPreferencesStateEventSelectionEnabled = viewModelNotificationPreferencesState.getEventSelectionEnabled();
                        }
                        updateRegistration(3, viewModelNotificationPreferencesStateEventSelectionEnabled);


                        if (viewModelNotificationPreferencesStateEventSelectionEnabled != null) {
                            // read viewModel.notificationPreferencesState.eventSelectionEnabled.get()
                            viewModelNotificationPreferencesStateEventSelectionEnabledGet = viewModelNotificationPreferencesStateEventSelectionEnabled.get();
                        }
                }
                // Example: if only eventGoalScoredOn fires, dirtyFlags is 0x10. The 0x7ff test
                // passes, only this group's 0x510 test matches in the read phase, and in the write
                // phase only mboundView9's checked state is updated.
                if ((dirtyFlags & 0x510L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.eventGoalScoredOn
                            viewModelNotificationPreferencesStateEventGoalScoredOn = viewModelNotificationPreferencesState.getEventGoalScoredOn();
                        }
                        updateRegistration(4, viewModelNotificationPreferencesStateEventGoalScoredOn);


                        if (viewModelNotificationPreferencesStateEventGoalScoredOn != null) {
                            // read viewModel.notificationPreferencesState.eventGoalScoredOn.get()
                            viewModelNotificationPreferencesStateEventGoalScoredOnGet = viewModelNotificationPreferencesStateEventGoalScoredOn.get();
                        }
                }
                if ((dirtyFlags & 0x520L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.eventGameEndedOn
                            viewModelNotificationPreferencesStateEventGameEndedOn = viewModelNotificationPreferencesState.getEventGameEndedOn();
                        }
                        updateRegistration(5, viewModelNotificationPreferencesStateEventGameEndedOn);


                        if (viewModelNotificationPreferencesStateEventGameEndedOn != null) {
                            // read viewModel.notificationPreferencesState.eventGameEndedOn.get()
                            viewModelNotificationPreferencesStateEventGameEndedOnGet = viewModelNotificationPreferencesStateEventGameEndedOn.get();
                        }
                }
                // targetFavoriteGamesEnabled and targetFavoriteGamesOn have separate bits, 0x40
                // and 0x80, so a change to one re-applies only the views that depend on it.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.targetFavoriteGamesEnabled
                            viewModelNotificationPreferencesStateTargetFavoriteGamesEnabled = viewModelNotificationPreferencesState.getTargetFavoriteGamesEnabled();
                        }
                        updateRegistration(6, viewModelNotificationPreferencesStateTargetFavoriteGamesEnabled);


                        if (viewModelNotificationPreferencesStateTargetFavoriteGamesEnabled != null) {
                            // read viewModel.notificationPreferencesState.targetFavoriteGamesEnabled.get()
                            viewModelNotificationPreferencesStateTargetFavoriteGamesEnabledGet = viewModelNotificationPreferencesStateTargetFavoriteGamesEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x580L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.targetFavoriteGamesOn
                            viewModelNotificationPreferencesStateTargetFavoriteGamesOn = viewModelNotificationPreferencesState.getTargetFavoriteGamesOn();
                        }
                        updateRegistration(7, viewModelNotificationPreferencesStateTargetFavoriteGamesOn);


                        if (viewModelNotificationPreferencesStateTargetFavoriteGamesOn != null) {
                            // read viewModel.notificationPreferencesState.targetFavoriteGamesOn.get()
                            viewModelNotificationPreferencesStateTargetFavoriteGamesOnGet = viewModelNotificationPreferencesStateTargetFavoriteGamesOn.get();
                        }
                }
                // Game-starts sits in slot 9 because slot 8 belongs to the view model, so its mask
                // is 0x700 = 0x400 | 0x200 | 0x100.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModelNotificationPreferencesState != null) {
                            // read viewModel.notificationPreferencesState.eventGameStartsOn
                            viewModelNotificationPreferencesStateEventGameStartsOn = viewModelNotificationPreferencesState.getEventGameStartsOn();
                        }
                        updateRegistration(9, viewModelNotificationPreferencesStateEventGameStartsOn);


                        if (viewModelNotificationPreferencesStateEventGameStartsOn != null) {
                            // read viewModel.notificationPreferencesState.eventGameStartsOn.get()
                            viewModelNotificationPreferencesStateEventGameStartsOnGet = viewModelNotificationPreferencesStateEventGameStartsOn.get();
                        }
                }
        }
        // Click listeners are attached only on a full invalidation because the callback objects
        // never change. Each callback reads mViewModel at click time, so replacing the view model
        // needs no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.allGamesToggle.setOnClickListener(mCallback1);
            this.favoriteTeamsToggle.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
        // One value drives three views: it is passed to BindingAdapters.goneUnless for
        // favoriteTeamsToggle, and it enables or disables both the label and the favourite-teams
        // text.
        if ((dirtyFlags & 0x540L) != 0) {

            BindingAdapters.goneUnless(this.favoriteTeamsToggle, viewModelNotificationPreferencesStateTargetFavoriteGamesEnabledGet);
            this.favoritesLabel.setEnabled(viewModelNotificationPreferencesStateTargetFavoriteGamesEnabledGet);
            this.mboundView5.setEnabled(viewModelNotificationPreferencesStateTargetFavoriteGamesEnabledGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoritesToggleBtn, viewModelNotificationPreferencesStateTargetFavoriteGamesOnGet);
        }
        // A single value, eventSelectionEnabled, enables or disables all four event check boxes
        // together; their checked states come from four separate observables below.
        if ((dirtyFlags & 0x508L) != 0) {

            this.mboundView10.setEnabled(viewModelNotificationPreferencesStateEventSelectionEnabledGet);
            this.mboundView7.setEnabled(viewModelNotificationPreferencesStateEventSelectionEnabledGet);
            this.mboundView8.setEnabled(viewModelNotificationPreferencesStateEventSelectionEnabledGet);
            this.mboundView9.setEnabled(viewModelNotificationPreferencesStateEventSelectionEnabledGet);
        }
        // The checked state is written from the observable on every pass where its bit is set, so
        // after such a pass the box shows the view model's value whatever a click left on it.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelNotificationPreferencesStateEventGameEndedOnGet);
        }
        // The switch only displays targetAllGamesOn; the click that toggles all-games
        // notifications is handled on allGamesToggle through callback 1.
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelNotificationPreferencesStateTargetAllGamesOnGet);
        }
        // If the state, its favoriteTeams observable or the observable's value is null, the text
        // is set to null.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNotificationPreferencesStateFavoriteTeamsGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelNotificationPreferencesStateEventRostersPublishedOnGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelNotificationPreferencesStateEventGameStartsOnGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelNotificationPreferencesStateEventGoalScoredOnGet);
        }
    }
    /**
     * The callback objects call this with their fixed id. Each case checks mViewModel for null at
     * click time, so clicks before setViewModel, or after it is set to null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel viewModel = mViewModel;



        // Ids map to views as wired in executeBindings: 1 allGamesToggle, 2 favoriteTeamsToggle,
        // and 3–6 the check boxes mboundView7–10. Any other id matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleAllGamesTarget();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleFavoriteGamesTarget();
                }
                break;
            }
            // Ids 3–6 call toggles in the same order the check boxes take their checked states:
            // rosters published, game started, goal scored, game ended.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleRostersPublished();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleGameStarted();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleGoalScored();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleGameEnded();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationPreferencesState.eventRostersPublishedOn
        flag 1 (0x2L): viewModel.notificationPreferencesState.targetAllGamesOn
        flag 2 (0x4L): viewModel.notificationPreferencesState.favoriteTeams
        flag 3 (0x8L): viewModel.notificationPreferencesState.eventSelectionEnabled
        flag 4 (0x10L): viewModel.notificationPreferencesState.eventGoalScoredOn
        flag 5 (0x20L): viewModel.notificationPreferencesState.eventGameEndedOn
        flag 6 (0x40L): viewModel.notificationPreferencesState.targetFavoriteGamesEnabled
        flag 7 (0x80L): viewModel.notificationPreferencesState.targetFavoriteGamesOn
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.notificationPreferencesState.eventGameStartsOn
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
