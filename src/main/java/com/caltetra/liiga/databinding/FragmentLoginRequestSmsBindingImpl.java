/*
 * Mirrors an SmsLoginViewModel onto the phone number request screen and sends input back. Six
 * observables of the view model are registered; a change to any of them, or a new view model,
 * schedules executeBindings. That pass rewrites the title, info, error, progress bar, button label
 * and state, and the phone number text. Typing flows back through phoneNumberFieldTextAttrChanged
 * to setPhoneNumber, and a button click reaches _internalCallbackOnClick, which calls
 * goToNextStep. The listeners are attached only on a full rebind, which the constructor forces.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * The SMS request step (the flow without account login): title, info, the phone number (written to
 * the view model's phoneNumber), the error text, and the button that calls goToNextStep.
 */
public class FragmentLoginRequestSmsBindingImpl extends FragmentLoginRequestSmsBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-mapped views, each view in the eight-slot array is
        // found through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Its id 1 routes clicks to the matching case in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Runs on every edit. It reads the field's text and passes it to the view model, and does
     * nothing while no view model is set.
     */
    private final InverseBindingListener phoneNumberFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberField);
            com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm = mVm;
            if (vm != null) {
                vm.setPhoneNumber(value);
            }
        }
    };
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentLoginRequestSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 7: the root, the progress bar and the six public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginRequestSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, match the six updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.errorText.setTag(null);
        this.infoText.setTag(null);
        this.nextButton.setTag(null);
        this.phoneNumberField.setTag(null);
        this.phoneNumberLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first rebind attaches it to the button.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the only one executeBindings checks, and only for the listener block;
            // every other write runs on any pass.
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
        // BR.vm is the only variable. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps a pending 0x4, so a setVm before the first frame still lets the
            // listeners be attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField/ObservableBoolean: any change rebinds.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared under the lock, changes during the pass
            // schedule another one instead of being lost.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm = mVm;
        var vmLoginRequestTitle = vm != null ? vm.getLoginRequestTitle() : null;
        // Registration is redone on each pass so observers follow the current view model; null
        // drops the old listener for that slot.
        updateRegistration(0, vmLoginRequestTitle);
        var vmLoginRequestTitleGet = vmLoginRequestTitle != null ? vmLoginRequestTitle.get() : null;
        var vmLoginRequestInfoText = vm != null ? vm.getLoginRequestInfoText() : null;
        updateRegistration(1, vmLoginRequestInfoText);
        var vmLoginRequestInfoTextGet = vmLoginRequestInfoText != null ? vmLoginRequestInfoText.get() : null;
        var vmErrorMessage = vm != null ? vm.getErrorMessage() : null;
        updateRegistration(2, vmErrorMessage);
        var vmErrorMessageGet = vmErrorMessage != null ? vmErrorMessage.get() : null;
        var vmLoading = vm != null ? vm.getLoading() : null;
        updateRegistration(3, vmLoading);
        // A missing view model or observable counts as false, so goneUnless receives false.
        boolean vmLoadingGet = vmLoading != null && vmLoading.get();
        var vmLoginButtonText = vm != null ? vm.getLoginButtonText() : null;
        updateRegistration(4, vmLoginButtonText);
        var vmLoginButtonTextGet = vmLoginButtonText != null ? vmLoginButtonText.get() : null;
        var vmCanGotoNextStep = vm != null ? vm.getCanGotoNextStep() : null;
        updateRegistration(5, vmCanGotoNextStep);
        // Null counts as false, so the button is disabled while there is no view model.
        boolean vmCanGotoNextStepGet = vmCanGotoNextStep != null && vmCanGotoNextStep.get();
        // No registration is made for the phone number, so its value is written only on a pass
        // caused by some other change.
        var vmPhoneNumber = vm != null ? vm.getPhoneNumber() : null;
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.titleText, vmLoginRequestTitleGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.infoText, vmLoginRequestInfoTextGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.errorText, vmErrorMessageGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.errorText, vmErrorMessageGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView5, vmLoadingGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.nextButton, vmLoginButtonTextGet);
        this.nextButton.setEnabled(vmCanGotoNextStepGet);
        // setText skips the write when the field already holds equal text, so text echoed back by
        // the watcher does not rewrite the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberField, vmPhoneNumber);
        // A later setVm keeps the same listeners, which read mVm at event time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneNumberFieldTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so the click goes to whichever view model is current; when it is
        // null, the click does nothing.
        com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.goToNextStep();
                }
                break;
            }
        }
    }
}
