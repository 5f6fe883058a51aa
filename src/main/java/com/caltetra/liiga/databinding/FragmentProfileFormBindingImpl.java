/*
 * Each pass reads the form state and its additional-info state from the view model and pushes them
 * into the account and additional-info includes. It then shows the progress bar from the view
 * model's request-in-progress observable and runs the passes of all four includes. The save
 * button's click goes through one listener with source id 1 to _internalCallbackOnClick, which
 * reads mVm at click time. The setter sets bit 0x2, a change in the observed flag sets 0x1, and
 * invalidateAll sets 0x4.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * The edit-profile form: the account form (e-mail hidden by ProfileFormState), birth date, gender,
 * the change-password row, save (updateProfile) with its progress bar, and delete.
 */
public class FragmentProfileFormBindingImpl extends FragmentProfileFormBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The four includes under the root take slots 3 to 6, in the same
        // order as the layout names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_account_info_form", "view_profile_additional_info_form", "view_profile_additional_gender_form", "view_account_password"}, new int[] {3, 4, 5, 6}, new int[] {R.layout.view_account_info_form, R.layout.view_profile_additional_info_form, R.layout.view_profile_additional_gender_form, R.layout.view_account_password});
        sViewsWithIds = new SparseIntArray();
        // Only the delete button is matched by id, into slot 7. The save button (slot 1) and the
        // progress bar (slot 2) are found without ids.
        sViewsWithIds.put(R.id.deleteButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array in one pass over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, where slot 0 holds the request-in-progress observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.caltetra.liiga.databinding.ViewAccountInfoFormBinding) bindings[3]
            , (com.caltetra.liiga.databinding.ViewProfileAdditionalInfoFormBinding) bindings[4]
            , (com.caltetra.liiga.databinding.ViewProfileAdditionalGenderFormBinding) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.caltetra.liiga.databinding.ViewAccountPasswordBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        // Clears the marker that mapBindings matched the progress bar by.
        this.mboundView2.setTag(null);
        // The four includes are registered as contained bindings so they are rebound along with
        // this one.
        setContainedBinding(this.accountForm);
        setContainedBinding(this.additionalInfoForm);
        setContainedBinding(this.additionalInfoGenderForm);
        setContainedBinding(this.passwordForm);
        // The save button is cleared the same way, because it is found without an id.
        this.saveButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener already exists when the first full
        // pass attaches it.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit replaces any bits already pending.
            mDirtyFlags = 0x4L;
        }
        // All four includes are invalidated, so a full rebind reaches the views inside them too.
        accountForm.invalidateAll();
        additionalInfoForm.invalidateAll();
        additionalInfoGenderForm.invalidateAll();
        passwordForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits at the first include that has pending work.
        return accountForm.hasPendingBindings() || additionalInfoForm.hasPendingBindings()
            || additionalInfoGenderForm.hasPendingBindings() || passwordForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vm is accepted. A value of the wrong type fails at the cast, and any other id
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is OR-ed in, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountForm.setLifecycleOwner(lifecycleOwner);
        additionalInfoForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField/ObservableBoolean: any change rebinds.
        synchronized(this) {
            // Neither localFieldId nor fieldId is checked, so every notification from a registered
            // field marks bit 0x1 and returns true to request a pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm = mVm;
        // A null view model gives a null form state, which in turn gives a null additional-info
        // state. Both includes then receive null.
        var vmProfileFormState = vm != null ? vm.getProfileFormState() : null;
        var vmProfileFormStateAdditionalInfoFormState = vmProfileFormState != null ? vmProfileFormState.getAdditionalInfoFormState() : null;
        var vmRequestInProgress = vm != null ? vm.getRequestInProgress() : null;
        // Re-registering slot 0 on each pass moves the listener to the current view model's
        // observable, or drops it when the view model is null.
        updateRegistration(0, vmRequestInProgress);
        // A missing observable counts as false, which keeps the progress bar hidden.
        boolean vmRequestInProgressGet = vmRequestInProgress != null && vmRequestInProgress.get();
        // The states are pushed on every pass, whichever bit caused it.
        this.accountForm.setState(vmProfileFormState);
        this.additionalInfoForm.setState(vmProfileFormStateAdditionalInfoFormState);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView2, vmRequestInProgressGet);
        // The listener is attached only on a full rebind. setVm alone does not reattach it, and it
        // does not need to, because the callback looks up mVm when it is clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
        // The includes run after their states were set earlier in this same pass, so they bind the
        // new values.
        executeBindingsOn(accountForm);
        executeBindingsOn(additionalInfoForm);
        executeBindingsOn(additionalInfoGenderForm);
        executeBindingsOn(passwordForm);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so the click reaches whichever view model is
        // current. With none set, the click does nothing.
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm = mVm;
        switch (sourceId) {
            // Source id 1 is the id given to mCallback1 when it was built in the constructor.
            case 1: {
                if (vm != null) {
                    vm.updateProfile();
                }
                break;
            }
        }
    }
}
