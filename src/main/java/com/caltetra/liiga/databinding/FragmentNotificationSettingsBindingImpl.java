/*
 * Keeps three switches on the notification settings screen in step with the view model's settings
 * state and sends their clicks back to the view model. Calling setViewModel, or a change to one of
 * the three observed booleans, sets a bit in mDirtyFlags and schedules executeBindings. That pass
 * checks each switch's mask and re-reads only the flags whose bits are set. Click listeners are
 * created once in the constructor with source ids 1 to 3 and attached on the first pass; each
 * click goes through _internalCallbackOnClick to the toggle for its switch.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds each switch to its flag in the view model settings state; a tap calls the matching toggle.
 */
public class FragmentNotificationSettingsBindingImpl extends FragmentNotificationSettingsBinding  implements com.caltetra.liiga.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are looked up by id, while slots 1 to 3 hold the three switches and slot 0
        // the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolBarTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public FragmentNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the ObservableBooleans for notifications on, sound and vibrate,
        // registered as slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on to pick
        // the toggle.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        // Replaces the initial -1 with only bit 0x10, so the first pass both reads every switch
        // flag and attaches the listeners.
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
        boolean variableSet = true;
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three switch masks but not in 0x10, so a new view model refreshes
            // every switch without reattaching listeners. The listeners read mViewModel at click
            // time, so they need no reattaching.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value change notifications count; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        // Local field ids are the registration slots used in executeBindings, so a change in slot
        // 1 (playSound) sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
        com.caltetra.liiga.presentation.ui.settings.notifications.NotificationsSettingsState settingsState = viewModel != null ? viewModel.getSettingsState() : null;
        // 0x19 is 0x1 | 0x8 | 0x10, so this switch updates when its own flag, the view model or
        // everything changed. Example: a playSound change sets 0x2, and 0x2 & 0x19 is 0, so only
        // the second block below runs.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableBoolean flag = settingsState != null ? settingsState.getNotificationsEnabled() : null;
            // Re-registers slot 0 on the current flag object. With a null flag the earlier
            // registration is dropped, so an old state stops triggering rebinds.
            updateRegistration(0, flag);
            // A missing view model, state or flag leaves the switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, flag != null && flag.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableBoolean flag = settingsState != null ? settingsState.getPlaySound() : null;
            updateRegistration(1, flag);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, flag != null && flag.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableBoolean flag = settingsState != null ? settingsState.getVibrate() : null;
            updateRegistration(2, flag);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, flag != null && flag.get());
        }
        // Only the full invalidation bit attaches listeners, so they are set on the first pass and
        // after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for notifications, 2 for
        // sound and 3 for vibrate. With no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleNotificationsOn();
                }
                break;
            }
            case 2: {
                com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.togglePlaySound();
                }
                break;
            }
            case 3: {
                com.caltetra.liiga.presentation.ui.settings.notifications.NotificationSettingsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleVibrate();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): notificationsEnabled
        flag 1 (0x2L): playSound
        flag 2 (0x4L): vibrate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
