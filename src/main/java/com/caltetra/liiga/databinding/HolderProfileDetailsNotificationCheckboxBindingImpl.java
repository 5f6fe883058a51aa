/*
 * Binds one notification preference row. setData and setViewModel store their values and request a
 * rebind. executeBindings then labels the checkbox, registers observers on the model's checked and
 * enabled observables, and copies their current values into the checkbox. When either observable
 * changes, onFieldChange marks the binding dirty and a new pass runs. A tap goes through
 * mCallback1 to _internalCallbackOnClick, which reads the current model and view model at that
 * moment.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * A notification preference row: ticked and enabled state follow the row's observables, a tap
 * toggles the preference in NotificationsService, which then updates them.
 */
public class HolderProfileDetailsNotificationCheckboxBindingImpl extends HolderProfileDetailsNotificationCheckboxBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full rebind. Its id 1 selects the
     * branch in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public HolderProfileDetailsNotificationCheckboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the checkbox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderProfileDetailsNotificationCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed fields. These are indices 0 and 1, which
        // updateRegistration fills in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it while the 0x4 bit set by
        // invalidateAll below is still pending.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField/ObservableBoolean: any change rebinds.
        synchronized(this) {
            // Sets 0x1 and returns true, so the superclass schedules a rebind. This bit alone
            // never re-attaches the click listener.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm data = mData;
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel = mViewModel;
        var dataTitle = data != null ? data.getTitle() : null;
        var dataIsChecked = data != null ? data.isChecked() : null;
        // Local field 0 now watches the current model's checked observable. When the model is
        // null, null is registered, so an observable from a previous model stops triggering
        // rebinds.
        updateRegistration(0, dataIsChecked);
        // A missing model or observable reads as unchecked. The same rule below makes the checkbox
        // disabled, so a null model shows an unchecked, disabled row.
        boolean dataIsCheckedGet = dataIsChecked != null && dataIsChecked.get();
        var dataIsEnabled = data != null ? data.isEnabled() : null;
        updateRegistration(1, dataIsEnabled);
        boolean dataIsEnabledGet = dataIsEnabled != null && dataIsEnabled.get();
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.toggle, dataTitle);
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state differs, so
        // rebinding to the same value fires no change listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, dataIsCheckedGet);
        this.toggle.setEnabled(dataIsEnabledGet);
        // Only a full rebind attaches the listener. The first pass sees 0x4, or 0x6 if setData
        // came first, so the listener is attached. A later setData alone gives 0x2, and 0x2 & 0x4
        // is zero, so this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toggle.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model and view model are read at tap time, so a row rebound to a new model toggles
        // that model's tag.
        com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileDetailsNotificationCheckboxVm data = mData;
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                var service = viewModel != null ? viewModel.getNotificationsService() : null;
                // If the view model, its service or the model is null, the tap changes no
                // preference.
                if (service != null && data != null) {
                    service.toggleNotificationByTag(data.getTag());
                }
                break;
            }
        }
    }
}
