/*
 * Binds a SignUpViewModel to the code step. Each binding pass writes the model's sign-up e-mail
 * into emailText, and both buttons send clicks through one shared dispatcher keyed by source id.
 * setVm and invalidateAll set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock before applying them. Click listeners are attached
 * only on the full-rebind pass that the constructor starts, and the model is read fresh at each
 * click, so swapping models needs no new listeners.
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
 * The e-mail code step: shows the address, the verify button calls verifyCode and the resend
 * button resendVerificationCode. The code itself is handed over by the fragment.
 */
public class FragmentSignUpVerifyCodeBindingImpl extends FragmentSignUpVerifyCodeBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // codeInput has an id but no binding expression, so mapBindings finds it by id at index 4;
        // the views at 0 to 3 are found through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.codeInput, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.poovam.pinedittextfield.PinField) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailText.setTag(null);
        this.resendButton.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // verify, 2 for resend.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit 0x4, so the first pass attaches the click listeners.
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
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm = mVm;
        // A null model gives null text, which clears emailText; this runs on every pass whatever
        // bits are set.
        var vmSignUpEmail = vm != null ? vm.getSignUpEmail() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, vmSignUpEmail);
        // Only bit 0x4 attaches listeners; a pass caused by setVm alone (0x2) keeps the listeners
        // already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.verifyButton.setOnClickListener(mCallback1);
            this.resendButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                // A click before setVm, or after setVm(null), does nothing.
                if (vm != null) {
                    vm.verifyCode();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.resendVerificationCode();
                }
                break;
            }
        }
    }
}
