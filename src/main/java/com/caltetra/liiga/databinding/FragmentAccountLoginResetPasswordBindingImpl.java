/*
 * Ties the reset-password form to AccountLoginViewModel.getResetPasswordFormState().
 * executeBindings walks viewModel, then form state, then the code and codeError observables. It
 * registers those two in slots 0 and 1, writes them into the views and passes the form state's
 * password state to the nested form binding. Typing in codeField flows back through
 * codeFieldTextAttrChanged into the code observable, and a change to either observable comes back
 * through onFieldChange as a rebind. Invalidation, pending checks, lifecycle owner and each
 * binding pass are forwarded to the nested passwordForm, so the include stays in step with this
 * binding.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * Binds the reset-password step: the e-mailed code flows both ways into resetPasswordFormState.code,
 * its error into the code layout, the password include gets the form state's PasswordFormState, and
 * the submit button calls submitNewPassword.
 */
public class FragmentAccountLoginResetPasswordBindingImpl extends FragmentAccountLoginResetPasswordBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include is registered under the root (index 0) at slot 4 with the
        // view_account_password_form layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_account_password_form"}, new int[] {4}, new int[] {R.layout.view_account_password_form});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Runs when the user edits codeField. It stores the text in the code observable and writes
     * nothing if the view model, form state or code field is null. For example, typing "1234"
     * calls code.set("1234"). The rebind that follows gives setText the same text, and
     * TextViewBindingAdapter.setText leaves an unchanged text alone, so the edit does not loop.
     */
    private final InverseBindingListener codeFieldTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeField);
            com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
            var viewModelResetPasswordFormState = viewModel != null ? viewModel.getResetPasswordFormState() : null;
            var target = viewModelResetPasswordFormState != null ? viewModelResetPasswordFormState.getCode() : null;
            if (target != null) {
                target.set(value);
            }
        }
    };
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentAccountLoginResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings length: slots 0 to 3 hold the root and tagged views, and slot 4 holds
        // the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAccountLoginResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 tracks codeError and slot 1 tracks code, through
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.codeField.setTag(null);
        this.codeLayout.setTag(null);
        // Makes passwordForm a child of this binding, so its views are not bound on their own
        // schedule but through executeBindingsOn below.
        setContainedBinding(this.passwordForm);
        this.submitButton.setTag(null);
        setRootTag(root);
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The nested form is invalidated too, so a full rebind here also fully rebinds the
        // include.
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
        // Also reports pending when only the nested form has unbound changes.
        return passwordForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the owner as well, or any LiveData it observes would not be
        // tracked.
        passwordForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField/ObservableBoolean: any change rebinds.
        synchronized(this) {
            // Both slots justify the same response, so the field id is not checked and the change
            // is simply acknowledged with true.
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
        com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
        // All values are recomputed on every pass whatever the dirty bits are, so a new view
        // model, a new form state or a changed observable all end in the same writes below.
        var viewModelResetPasswordFormState = viewModel != null ? viewModel.getResetPasswordFormState() : null;
        var viewModelResetPasswordFormStateCodeError = viewModelResetPasswordFormState != null ? viewModelResetPasswordFormState.getCodeError() : null;
        // updateRegistration moves slot 0 to the current error observable. Passing null stops
        // observing, so the old form state's fields stop triggering rebinds.
        updateRegistration(0, viewModelResetPasswordFormStateCodeError);
        var viewModelResetPasswordFormStateCodeErrorGet = viewModelResetPasswordFormStateCodeError != null ? viewModelResetPasswordFormStateCodeError.get() : null;
        var viewModelResetPasswordFormStateCode = viewModelResetPasswordFormState != null ? viewModelResetPasswordFormState.getCode() : null;
        updateRegistration(1, viewModelResetPasswordFormStateCode);
        var viewModelResetPasswordFormStateCodeGet = viewModelResetPasswordFormStateCode != null ? viewModelResetPasswordFormStateCode.get() : null;
        var viewModelResetPasswordFormStatePasswordFormState = viewModelResetPasswordFormState != null ? viewModelResetPasswordFormState.getPasswordFormState() : null;
        // The error text is written on every pass, including null when there is no view model or
        // form state.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.codeLayout, viewModelResetPasswordFormStateCodeErrorGet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeField, viewModelResetPasswordFormStateCodeGet);
        // The nested binding receives null when the form state is missing, and it sees the change
        // when it runs below.
        this.passwordForm.setState(viewModelResetPasswordFormStatePasswordFormState);
        // These adapters and the click listener are only installed on a full rebind. Later passes
        // keep them.
        if ((dirtyFlags & 0x4L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.codeLayout, true);
            // Only the inverse listener is hooked. The before, on and after callbacks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeFieldTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback1);
        }
        // Runs the nested form's pending bindings in this same pass, after its state was set
        // above.
        executeBindingsOn(passwordForm);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time. With no view model set, the submit tap is ignored.
        com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.submitNewPassword();
                }
                break;
            }
        }
    }
}
