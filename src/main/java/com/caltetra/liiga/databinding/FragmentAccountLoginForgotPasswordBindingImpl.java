/*
 * Keeps the forgot-password form views in sync with an AccountLoginViewModel, using a dirty-flag
 * mask to decide which parts to refresh. setViewModel and the observable callbacks routed through
 * onFieldChange set bits, and requestRebind schedules executeBindings. executeBindings takes a
 * copy of the mask, clears it under the lock and re-reads only the paths whose bits are set. The
 * email field binds both ways: the inverse listener writes typed text into formState.email.text,
 * and executeBindings pushes that text and the error value back into the views. The send button
 * reaches _internalCallbackOnClick, which asks the view model to send the reset link.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.R;

public class FragmentAccountLoginForgotPasswordBindingImpl extends FragmentAccountLoginForgotPasswordBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array
        // (titleText 4, infoText 5), so the array passed to mapBindings holds 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.infoText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the field's text back to viewModel.formState.email.text
            java.lang.String emailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // localize variables for thread safety
            com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;

            // Each link of viewModel.formState.email.text is null-checked, and the typed text is
            // silently dropped if any link is missing.
            if (viewModel != null) {
                com.caltetra.liiga.presentation.ui.account.login.LoginFormState viewModelFormState = viewModel.getFormState();
                if (viewModelFormState != null) {
                    com.caltetra.liiga.presentation.base.FormTextFieldState viewModelFormStateEmail = viewModelFormState.getEmail();
                    if (viewModelFormStateEmail != null) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelFormStateEmailText = viewModelFormStateEmail.getText();
                        if (viewModelFormStateEmailText != null) {
                            viewModelFormStateEmailText.set(emailText);
                        }
                    }
                }
            }
        }
    };

    public FragmentAccountLoginForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots: 0 is the root ConstraintLayout, 1 to 3 are emailLayout,
        // emailField and sendButton, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching the updateRegistration ids 0 (email
        // text), 1 (email error) and 2 (view model) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            );
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass, in which the view model is still null unless
        // setViewModel runs before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x8 is enough for a full pass, because the masks 0xd and 0xe
                // used in executeBindings both include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while some flag bit is still waiting for executeBindings; this layout has
            // no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id this class uses for viewModel, and setViewModel also passes it to
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel ViewModel) {
        // Observes the new model in slot 2, replacing the previous one, so its change
        // notifications arrive in onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new model makes the next pass re-read
            // both the text and the error.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormStateEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormStateEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormStateEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormStateEmailText, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the text
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormStateEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFormStateEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (fieldId 0) from the model trigger a rebind;
        // notifications for single properties are ignored.
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFormStateEmailErrorGet = null;
        java.lang.String viewModelFormStateEmailTextGet = null;
        com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormStateEmailText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFormStateEmailError = null;
        com.caltetra.liiga.presentation.base.FormTextFieldState viewModelFormStateEmail = null;
        com.caltetra.liiga.presentation.ui.account.login.LoginFormState viewModelFormState = null;

        // 0xf covers all four bits; formState and email are read for any change, because both the
        // text and the error hang off them.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.formState
                viewModelFormState = viewModel.getFormState();
            }


            if (viewModelFormState != null) {
                // read viewModel.formState.email
                viewModelFormStateEmail = viewModelFormState.getEmail();
            }


            // 0xe is the error, model and initial bits. A keystroke sets only 0x1, and 0x1 & 0xe
            // is 0, so the error is not re-read; since 0x1 & 0xd is 1, the text is.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModelFormStateEmail != null) {
                    // read viewModel.formState.email.error
                    viewModelFormStateEmailError = viewModelFormStateEmail.getError();
                }
                // Registering even a null field replaces whatever was observed in slot 1, so an
                // error field from an old email state stops sending updates.
                updateRegistration(1, viewModelFormStateEmailError);


                if (viewModelFormStateEmailError != null) {
                    // read viewModel.formState.email.error.get()
                    viewModelFormStateEmailErrorGet = viewModelFormStateEmailError.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelFormStateEmail != null) {
                    // read viewModel.formState.email.text
                    viewModelFormStateEmailText = viewModelFormStateEmail.getText();
                }
                updateRegistration(0, viewModelFormStateEmailText);


                if (viewModelFormStateEmailText != null) {
                    // read viewModel.formState.email.text.get()
                    viewModelFormStateEmailTextGet = viewModelFormStateEmailText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter leaves the field alone when the text is equal, so text echoed back
            // from the inverse listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelFormStateEmailTextGet);
        }
        // Only bit 0x8 reaches this block, so the watcher, the error clearing and the click
        // listener are installed once per invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.emailLayout, true);
            this.sendButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null whenever any link of the email error path is null, and it is
            // passed on as is.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.emailLayout, viewModelFormStateEmailErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback1, created with id 1, is the only callback; a
        // click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendResetPasswordLink();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formState.email.text
        flag 1 (0x2L): viewModel.formState.email.error
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
