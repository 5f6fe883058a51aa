/*
 * Binds a single game's notification dialog to a SingleGameNotificationsViewModel: a description
 * text, an all-notifications switch and four event checkboxes. executeBindings reads six
 * observables from the view model and its prefs state, registers them as local fields 0 to 5 and
 * writes their values into the views. A change in any of them sets its dirty bit and schedules
 * another pass. Clicks go the other way: five listeners created in the constructor route through
 * _internalCallbackOnClick to the view model's toggle methods.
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
 * Binding for R.layout.dialog_fragment_single_game_notifications: one game's notification switch and event toggles.
 */
public class DialogFragmentSingleGameNotificationsBindingImpl extends DialogFragmentSingleGameNotificationsBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all seven views by the binding tags of the layout,
        // filling slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView6;
    /**
     * Each listener carries its source id, 1 to 5, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Bits 0x1 to 0x20 mark the six observables, 0x40 a new view model and 0x80 a full rebind; -1
     * marks everything dirty before the constructor finishes.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentSingleGameNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSingleGameNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observable registered in executeBindings.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Built once here; each forwards its click with its own id, so the switch and the four
        // checkboxes share one handler.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 5);
        // Sets the 0x80 bit, the only bit that makes executeBindings attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x80; since executeBindings refreshes values on any bit in
            // 0xff, this pass also refreshes the text and checks.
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
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewModel id.
            setViewModel((com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 only refreshes values; the listeners stay as the constructor's full pass
            // attached them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds; local field N owns bit 1 << N.
        if (localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                // Example: the goal-scored flag is field 4, so its change sets 1 << 4 = 0x10,
                // which falls within 0xff and refreshes the views.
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
        // Read into a local once so the whole pass, registrations and values alike, uses a single
        // model.
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel != null ? viewModel.getDescriptionText() : null;
        // updateRegistration moves listening for field 0 to this observable, or stops it when
        // null, so replacing the model or its prefs state takes effect on the next pass.
        updateRegistration(0, obs0);
        // When the view model or its prefs state is null, every flag below stays null and all
        // toggles bind as unchecked.
        com.caltetra.liiga.presentation.ui.dialogs.states.SingleGameNotificationPrefsState obs1 = viewModel != null ? viewModel.getPrefState() : null;
        androidx.databinding.ObservableBoolean obs2 = obs1 != null ? obs1.getAllNotificationsOn() : null;
        updateRegistration(1, obs2);
        androidx.databinding.ObservableBoolean obs3 = obs1 != null ? obs1.getEventRostersPublishedOn() : null;
        updateRegistration(2, obs3);
        androidx.databinding.ObservableBoolean obs4 = obs1 != null ? obs1.getEventGameStartsOn() : null;
        updateRegistration(3, obs4);
        androidx.databinding.ObservableBoolean obs5 = obs1 != null ? obs1.getEventGoalScoredOn() : null;
        updateRegistration(4, obs5);
        androidx.databinding.ObservableBoolean obs6 = obs1 != null ? obs1.getEventGameEndedOn() : null;
        updateRegistration(5, obs6);
        // Values are not split per bit: any dirty bit rewrites all of them. Example: a mask of
        // only 0x10 still resets the text and all five checks.
        if ((dirtyFlags & 0xffL) != 0) {
            // A null view model or an unset description sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obs0 != null ? obs0.get() : null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, obs2 != null && obs2.get());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, obs3 != null && obs3.get());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, obs4 != null && obs4.get());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, obs5 != null && obs5.get());
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, obs6 != null && obs6.get());
        }
        // Only a full invalidate sets this bit, so setViewModel alone never reattaches listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks follow whatever setViewModel last stored;
        // with none, each click does nothing.
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.SingleGameNotificationsViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Id 1 is the switch; ids 2 to 5 are the checkboxes for rosters published, game
            // started, goal scored and game ended, in the same order their checks are bound.
            case 1: {
                if (viewModel != null) viewModel.toggleAllSubscriptions();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.toggleRostersPublished();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.toggleGameStarted();
                break;
            }
            case 4: {
                if (viewModel != null) viewModel.toggleGoalScored();
                break;
            }
            case 5: {
                if (viewModel != null) viewModel.toggleGameEnded();
                break;
            }
        }
    }
}
