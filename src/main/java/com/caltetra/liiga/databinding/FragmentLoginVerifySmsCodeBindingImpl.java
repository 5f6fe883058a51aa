/*
 * Drives the SMS code screen from the same SmsLoginViewModel type as the request screen. Seven
 * observables are registered, and a change to any of them, or a new view model, schedules
 * executeBindings. That pass rewrites the title, info, error, progress bar, confirm label and both
 * buttons' enabled states. Two click listeners share _internalCallbackOnClick, which tells them
 * apart by source id: 1 calls goToNextStep and 2 calls reSendSMSCode. The listeners are attached
 * only on a full rebind, which the constructor forces.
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
 * The SMS code step: title, info, the code field (handed over by the fragment), the error text
 * ("wrong code" and the like), the confirm button (goToNextStep, enabled once the code is whole)
 * and the resend button (reSendSMSCode, enabled after five seconds).
 */
public class FragmentLoginVerifySmsCodeBindingImpl extends FragmentLoginVerifySmsCodeBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // smsCodeInput is found by id and placed in slot 7. That is why it is the only public view
        // whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smsCodeInput, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * Id 1 routes confirm clicks to case 1 of _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Id 2 routes resend clicks to case 2.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentLoginVerifySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 7: the root, the progress bar and the six public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLoginVerifySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, match the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.poovam.pinedittextfield.PinField) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.errorText.setTag(null);
        this.infoText.setTag(null);
        this.nextButton.setTag(null);
        this.resendButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first rebind attaches them.
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the listener block checks 0x4; all value writes run on any pass.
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
        // BR.vm is the only variable; other ids return false.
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
            // ORing keeps a pending 0x4, so listeners still get attached when setVm comes before
            // the first frame.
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
            // trigger another one.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm = mVm;
        var vmLoginRequestTitle = vm != null ? vm.getLoginRequestTitle() : null;
        // Registrations are redone each pass so observers track the current view model; null drops
        // the old listener for that slot.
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
        boolean vmLoadingGet = vmLoading != null && vmLoading.get();
        var vmLoginButtonText = vm != null ? vm.getLoginButtonText() : null;
        updateRegistration(4, vmLoginButtonText);
        var vmLoginButtonTextGet = vmLoginButtonText != null ? vmLoginButtonText.get() : null;
        var vmCanGotoNextStep = vm != null ? vm.getCanGotoNextStep() : null;
        updateRegistration(5, vmCanGotoNextStep);
        // Null counts as false, so confirm stays disabled without a view model.
        boolean vmCanGotoNextStepGet = vmCanGotoNextStep != null && vmCanGotoNextStep.get();
        var vmCanAskSMSCodeResend = vm != null ? vm.getCanAskSMSCodeResend() : null;
        updateRegistration(6, vmCanAskSMSCodeResend);
        // The resend button is enabled only when the observable exists and holds true.
        boolean vmCanAskSMSCodeResendGet = vmCanAskSMSCodeResend != null && vmCanAskSMSCodeResend.get();
        // These writes run on every pass, whatever bits caused it.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.titleText, vmLoginRequestTitleGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.infoText, vmLoginRequestInfoTextGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.errorText, vmErrorMessageGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.errorText, vmErrorMessageGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView5, vmLoadingGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.nextButton, vmLoginButtonTextGet);
        this.nextButton.setEnabled(vmCanGotoNextStepGet);
        this.resendButton.setEnabled(vmCanAskSMSCodeResendGet);
        // A later setVm keeps these listeners, which read mVm at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
            this.resendButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time. With no view model, neither button does anything.
        com.caltetra.liiga.presentation.ui.login.SmsLoginViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.goToNextStep();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.reSendSMSCode();
                }
                break;
            }
        }
    }
}
