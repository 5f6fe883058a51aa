/*
 * Keeps the second sign-up page's views in step with SignUpViewModel. executeBindings reads the
 * form state's marketing, terms and terms-error observables plus its password sub-state, and
 * pushes them into the check boxes and the included password binding. It registers those
 * observables so that any change raises a dirty bit. Taps go through three numbered click wrappers
 * into _internalCallbackOnClick, which either toggles a check box in the form state or calls
 * submitForm. Setting vm, an observed change or invalidateAll each mark mDirtyFlags and request a
 * rebind.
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
 * Sign-up page 2: password include, marketing and terms check boxes (ticked state and terms error
 * from signUpFormState, a tap toggles them there) and the submit button.
 */
public class FragmentSignUpFormPage2BindingImpl extends FragmentSignUpFormPage2Binding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at index 0 includes view_account_password_form, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_account_password_form"}, new int[] {4}, new int[] {R.layout.view_account_password_form});
        sViewsWithIds = new SparseIntArray();
        // The terms label has only an id and no bound expression, so it is mapped to slot 5 just
        // to expose it as a field.
        sViewsWithIds.put(R.id.termsCheckBoxLabel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpFormPage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpFormPage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is marketing, 1 is terms and 2 is the terms error, matching the
        // updateRegistration calls in executeBindings; binding slots 1 to 5 fill the view fields.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.marketingCheckBox.setTag(null);
        // Makes the password form binding a child of this one, so its rebinds are scheduled
        // together with the parent's.
        setContainedBinding(this.passwordForm);
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        setRootTag(root);
        // Source ids 1 to 3 pick the marketing, terms and submit cases in
        // _internalCallbackOnClick.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included form is invalidated too, so a full rebind also refreshes its views.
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
        // Pending work in the password form counts as pending here, even when this binding's own
        // flags are clear.
        return passwordForm.hasPendingBindings();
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
        // Notifies vm observers before the rebind request, which schedules executeBindings to run
        // later rather than now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordForm.setLifecycleOwner(lifecycleOwner);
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
            // Snapshots and clears the flags under the lock; a change that arrives during the bind
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm = mVm;
        // A null vm or a null form state cascades into nulls, so both check boxes bind as
        // unchecked and the error clears.
        var vmSignUpFormState = vm != null ? vm.getSignUpFormState() : null;
        var vmSignUpFormStatePasswordFormState = vmSignUpFormState != null ? vmSignUpFormState.getPasswordFormState() : null;
        var vmSignUpFormStateMarketingCheckBox = vmSignUpFormState != null ? vmSignUpFormState.getMarketingCheckBox() : null;
        // Re-registering on each pass moves the listener from a replaced observable to the current
        // one; passing null unregisters the slot.
        updateRegistration(0, vmSignUpFormStateMarketingCheckBox);
        boolean vmSignUpFormStateMarketingCheckBoxGet = vmSignUpFormStateMarketingCheckBox != null && vmSignUpFormStateMarketingCheckBox.get();
        var vmSignUpFormStateTermsCheckBox = vmSignUpFormState != null ? vmSignUpFormState.getTermsCheckBox() : null;
        updateRegistration(1, vmSignUpFormStateTermsCheckBox);
        boolean vmSignUpFormStateTermsCheckBoxGet = vmSignUpFormStateTermsCheckBox != null && vmSignUpFormStateTermsCheckBox.get();
        var vmSignUpFormStateTermsCheckBoxError = vmSignUpFormState != null ? vmSignUpFormState.getTermsCheckBoxError() : null;
        updateRegistration(2, vmSignUpFormStateTermsCheckBoxError);
        var vmSignUpFormStateTermsCheckBoxErrorGet = vmSignUpFormStateTermsCheckBoxError != null ? vmSignUpFormStateTermsCheckBoxError.get() : null;
        this.passwordForm.setState(vmSignUpFormStatePasswordFormState);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, vmSignUpFormStateMarketingCheckBoxGet);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, vmSignUpFormStateTermsCheckBoxGet);
        // The error holds a string resource id, resolved through the root's context; for example,
        // a null value calls setError(null) and removes any shown error.
        this.termsCheckBox.setError(vmSignUpFormStateTermsCheckBoxErrorGet != null ? getRoot().getContext().getString(vmSignUpFormStateTermsCheckBoxErrorGet) : null);
        // Value bindings are reapplied on every pass, but listeners are set only on a full rebind
        // such as the one from the constructor's invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.marketingCheckBox.setOnClickListener(mCallback1);
            this.termsCheckBox.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback3);
        }
        // Runs the password form's pending bindings in the same pass, after its state was set
        // above.
        executeBindingsOn(passwordForm);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel vm = mVm;
        // Each case re-reads the form state at tap time and does nothing when vm or the state is
        // null; an unknown id matches no case.
        switch (sourceId) {
            case 1: {
                var state = vm != null ? vm.getSignUpFormState() : null;
                if (state != null) {
                    state.toggleMarketingCheckBox();
                }
                break;
            }
            case 2: {
                var state = vm != null ? vm.getSignUpFormState() : null;
                if (state != null) {
                    state.toggleTermsCheckBox();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.submitForm();
                }
                break;
            }
        }
    }
}
