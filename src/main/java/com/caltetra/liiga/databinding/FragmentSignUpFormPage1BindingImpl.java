/*
 * Binds the first sign-up form page: each pass hands the view model's sign-up form state to the
 * included account form binding and then runs that child's pass at once, and the first pass also
 * attaches the next button's click listener. The child is registered as contained, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to it, so both
 * bindings refresh together and observe with the same owner. Clicking next calls moveToFormPage2
 * on whatever model is current at click time, and does nothing while no model is set.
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
 * Sign-up page 1: the account form include takes signUpFormState, the next button moves to page 2.
 */
public class FragmentSignUpFormPage1BindingImpl extends FragmentSignUpFormPage1Binding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under root slot 0 and its binding takes slot 2; with the next button in
        // slot 1, the mapped array has 3 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_account_info_form"}, new int[] {2}, new int[] {R.layout.view_account_info_form});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpFormPage1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpFormPage1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the child binding rather than a view, hence the cast to
        // ViewAccountInfoFormBinding, while slot 1 is the next button.
        super(bindingComponent, root, 0
            , (com.caltetra.liiga.databinding.ViewAccountInfoFormBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child route its rebind requests through this binding, so its pending changes
        // run within this binding's pass.
        setContainedBinding(this.accountForm);
        this.nextButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind refreshes the form as well as the button.
        accountForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because this binding's pass is what
        // runs it.
        return accountForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the vm id; any other id returns false so the caller knows it was
        // not taken.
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
            // ORs so a pending 0x4 is kept and the next pass still attaches the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes lifecycle-aware data with the same owner as this
        // binding.
        accountForm.setLifecycleOwner(lifecycleOwner);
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
        // Computed on every pass, whatever bits are set; a null model gives the form null state.
        var vmSignUpFormState = vm != null ? vm.getSignUpFormState() : null;
        this.accountForm.setState(vmSignUpFormState);
        // Attached only on a full rebind; a new model needs no reattach, since the click reads mVm
        // when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
        }
        // Runs the child's pending pass now, after its state was set above, so the form shows the
        // new state in this same pass.
        executeBindingsOn(accountForm);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time; with a null model the click does nothing.
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.moveToFormPage2();
                }
                break;
            }
        }
    }
}
