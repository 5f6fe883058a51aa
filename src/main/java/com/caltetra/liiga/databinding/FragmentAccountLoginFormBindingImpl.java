/*
 * Binds the login form layout to an AccountLoginViewModel in both directions. Email and password
 * text, their error messages and a request-in-progress flag flow from the view model's observables
 * into the views, while text typed into the two fields flows back through the inverse listeners.
 * Each observable is registered under a local id (0 password error, 1 email error, 2
 * requestInProgress, 3 email text, 4 password text, 5 view model), and its change handler sets the
 * matching bit in mDirtyFlags. executeBindings then takes and clears those bits under the object
 * lock and re-reads and pushes only the values whose bits are set, so the bit masks are the shared
 * contract between setViewModel, onFieldChange and the rebind pass.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;
import com.caltetra.liiga.core.presentation.binding.BindingAdapters;

public class FragmentAccountLoginFormBindingImpl extends FragmentAccountLoginFormBinding  {

    /**
     * No included layouts, so mapBindings gets nothing to inflate from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to their slots (7 to 21) in the bindings
     * array; views with expressions occupy slots 0 to 6 and are found through their layout tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teamLogo, 7);
        sViewsWithIds.put(R.id.formLayout, 8);
        sViewsWithIds.put(R.id.welcomeText, 9);
        sViewsWithIds.put(R.id.infoText, 10);
        sViewsWithIds.put(R.id.textFieldContainer, 11);
        sViewsWithIds.put(R.id.forgottenPasswordLink, 12);
        sViewsWithIds.put(R.id.signUpText, 13);
        sViewsWithIds.put(R.id.dividerContainer, 14);
        sViewsWithIds.put(R.id.socialMediaLoginDividerLeft, 15);
        sViewsWithIds.put(R.id.dividerText, 16);
        sViewsWithIds.put(R.id.socialMediaLoginDividerRight, 17);
        sViewsWithIds.put(R.id.socialMediaLoginsContainer, 18);
        sViewsWithIds.put(R.id.facebookLoginButton, 19);
        sViewsWithIds.put(R.id.googleLoginButton, 20);
        sViewsWithIds.put(R.id.appleLoginButton, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class because it is bound (slot 6) but not exposed as a
     * public view field.
     */
    @NonNull
    private final android.widget.ProgressBar loadingIndicator;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailFieldTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on emailField. It walks
        // viewModel, formState, email and text, stops silently at the first null, and stores the
        // typed string. Because the text field is registered under local id 3, that store comes
        // back as bit 0x8 and a rebind of emailField.
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.email.text
            //         is viewModel.getFormState().getEmail().getText().set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFormState().getEmail().getText()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetFormStateGetEmailText = null;
            // viewModel.getFormState()
            com.caltetra.liiga.presentation.ui.account.login.LoginFormState viewModelGetFormState = null;
            // viewModel.getFormState() != null
            boolean viewModelGetFormStateJavaLangObjectNull = false;
            // viewModel.getFormState().getEmail()
            com.caltetra.liiga.presentation.base.FormTextFieldState viewModelGetFormStateGetEmail = null;
            // viewModel.getFormState().getEmail() != null
            boolean viewModelGetFormStateGetEmailJavaLangObjectNull = false;
            // viewModel.getFormState().getEmail().getText() != null
            boolean viewModelGetFormStateGetEmailGetTextJavaLangObjectNull = false;
            // localize variables for thread safety
            // viewModel
            com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetFormState = viewModel.getFormState();

                viewModelGetFormStateJavaLangObjectNull = (viewModelGetFormState) != (null);
                if (viewModelGetFormStateJavaLangObjectNull) {

                    viewModelGetFormStateGetEmail = viewModelGetFormState.getEmail();

                    viewModelGetFormStateGetEmailJavaLangObjectNull = (viewModelGetFormStateGetEmail) != (null);
                    if (viewModelGetFormStateGetEmailJavaLangObjectNull) {

                        viewModelGetFormStateGetEmailText = viewModelGetFormStateGetEmail.getText();

                        viewModelGetFormStateGetEmailGetTextJavaLangObjectNull = (viewModelGetFormStateGetEmailText) != (null);
                        if (viewModelGetFormStateGetEmailGetTextJavaLangObjectNull) {

                            // ObservableField.set compares references, and getTextString yields a
                            // fresh String, so this store normally notifies even when the text is
                            // unchanged; the content check in the setText adapter is what ends the
                            // round trip.
                            viewModelGetFormStateGetEmailText.set(((java.lang.String) (newText)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordFieldTextChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, but for formState.password.text, whose registration
        // under local id 4 turns the store into bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.formState.password.text
            //         is viewModel.getFormState().getPassword().getText().set((java.lang.String) newText)
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            // localize variables for thread safety
            // viewModel
            com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
            // viewModel.getFormState() != null
            boolean viewModelGetFormStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFormState().getPassword().getText() != null
            boolean viewModelGetFormStateGetPasswordGetTextJavaLangObjectNull = false;
            // viewModel.getFormState().getPassword().getText()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetFormStateGetPasswordText = null;
            // viewModel.getFormState().getPassword()
            com.caltetra.liiga.presentation.base.FormTextFieldState viewModelGetFormStateGetPassword = null;
            // viewModel.getFormState().getPassword() != null
            boolean viewModelGetFormStateGetPasswordJavaLangObjectNull = false;
            // viewModel.getFormState()
            com.caltetra.liiga.presentation.ui.account.login.LoginFormState viewModelGetFormState = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetFormState = viewModel.getFormState();

                viewModelGetFormStateJavaLangObjectNull = (viewModelGetFormState) != (null);
                if (viewModelGetFormStateJavaLangObjectNull) {

                    viewModelGetFormStateGetPassword = viewModelGetFormState.getPassword();

                    viewModelGetFormStateGetPasswordJavaLangObjectNull = (viewModelGetFormStateGetPassword) != (null);
                    if (viewModelGetFormStateGetPasswordJavaLangObjectNull) {

                        viewModelGetFormStateGetPasswordText = viewModelGetFormStateGetPassword.getText();

                        viewModelGetFormStateGetPasswordGetTextJavaLangObjectNull = (viewModelGetFormStateGetPasswordText) != (null);
                        if (viewModelGetFormStateGetPasswordGetTextJavaLangObjectNull) {

                            viewModelGetFormStateGetPasswordText.set(((java.lang.String) (newText)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 password error, 0x2 email error, 0x4 requestInProgress, 0x8 email text, 0x10
     * password text, 0x20 view model, 0x40 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is already true before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountLoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and collects 22 views into an array indexed by the tag
        // numbers and the sViewsWithIds slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local ids this binding tracks, matching onFieldChange
        // cases 0 to 5. The views follow in the base class's constructor order, so indices and
        // types here must stay aligned with the layout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.caltetra.lib.views.LiigaTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (com.caltetra.lib.views.LiigaTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to find them.
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (android.widget.ProgressBar) bindings[6];
        this.loadingIndicator.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the fields would show no view-model data and
        // no text watcher would be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x40 alone already matches every mask in
            // executeBindings (for example 0x40 & 0x64 is nonzero), so all views are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the only variable id this binding accepts; any other id returns false so the
        // caller learns the layout does not use it.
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
        // Moves the change listener from the previous view model to the new one (or drops it on
        // null), so whole-object notifications reach onChangeViewModel under id 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask used in executeBindings contains 0x20, so replacing the view model
            // re-reads every observable and re-registers each nested field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that updateRegistration used; an id outside 0 to 5 causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormStatePasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFormStateEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRequestInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFormStateEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFormStatePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormStatePasswordError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFormStatePasswordError, int fieldId) {
        // Only whole-object notifications mark the bit; ObservableField and ObservableBoolean send
        // BR._all from set, while a property-specific id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormStateEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFormStateEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestInProgress(androidx.databinding.ObservableBoolean ViewModelRequestInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormStateEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormStateEmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormStatePasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelFormStatePasswordText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFormStateEmailErrorGet = null;
        java.lang.String viewModelFormStateEmailTextGet = null;
        java.lang.Integer viewModelFormStatePasswordErrorGet = null;
        java.lang.String viewModelFormStatePasswordTextGet = null;
        // !viewModel.requestInProgress.get(), true while no request is running
        boolean notRequestInProgress = false;
        boolean viewModelRequestInProgressGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFormStateEmailError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormStateEmailText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFormStatePasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormStatePasswordText = null;
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // concurrently.
        com.caltetra.liiga.presentation.ui.account.login.AccountLoginViewModel viewModel = mViewModel;
        com.caltetra.liiga.presentation.base.FormTextFieldState viewModelFormStateEmail = null;
        com.caltetra.liiga.presentation.base.FormTextFieldState viewModelFormStatePassword = null;
        com.caltetra.liiga.presentation.ui.account.login.LoginFormState viewModelFormState = null;
        androidx.databinding.ObservableBoolean viewModelRequestInProgress = null;

        // 0x7f covers all seven bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x7b is every bit except 0x4, so a change of only requestInProgress (dirty 0x4, and
            // 0x4 & 0x7b is 0) skips reading formState and both text fields.
            if ((dirtyFlags & 0x7bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formState
                        viewModelFormState = viewModel.getFormState();
                    }
                    // 0x6a combines the email bits 0x2 and 0x8 with 0x20 and 0x40.
                    if ((dirtyFlags & 0x6aL) != 0) {

                            if (viewModelFormState != null) {
                                // read viewModel.formState.email
                                viewModelFormStateEmail = viewModelFormState.getEmail();
                            }
                            // Example: after a password text change (dirty 0x10), 0x10 & 0x62 is
                            // 0, so the email error is neither re-read nor re-pushed.
                            if ((dirtyFlags & 0x62L) != 0) {
                                if (viewModelFormStateEmail != null) {
                                    // read viewModel.formState.email.error
                                    viewModelFormStateEmailError = viewModelFormStateEmail.getError();
                                }

                                // Registration happens even when the field is null, which
                                // unregisters any earlier email error observable so a replaced one
                                // stops driving this binding.
                                updateRegistration(1, viewModelFormStateEmailError);

                                // If any link in the chain is null, the value stays null and
                                // setErrorMessage later receives null for emailLayout.
                                if (viewModelFormStateEmailError != null) {
                                    // read viewModel.formState.email.error.get()
                                    viewModelFormStateEmailErrorGet = viewModelFormStateEmailError.get();
                                }
                            }
                            if ((dirtyFlags & 0x68L) != 0) {
                                if (viewModelFormStateEmail != null) {
                                    // read viewModel.formState.email.text
                                    viewModelFormStateEmailText = viewModelFormStateEmail.getText();
                                }

                                updateRegistration(3, viewModelFormStateEmailText);

                                if (viewModelFormStateEmailText != null) {
                                    // read viewModel.formState.email.text.get()
                                    viewModelFormStateEmailTextGet = viewModelFormStateEmailText.get();
                                }
                            }
                    }
                    // 0x71 combines the password bits 0x1 and 0x10 with 0x20 and 0x40.
                    if ((dirtyFlags & 0x71L) != 0) {

                            if (viewModelFormState != null) {
                                // read viewModel.formState.password
                                viewModelFormStatePassword = viewModelFormState.getPassword();
                            }
                            if ((dirtyFlags & 0x61L) != 0) {
                                if (viewModelFormStatePassword != null) {
                                    // read viewModel.formState.password.error
                                    viewModelFormStatePasswordError = viewModelFormStatePassword.getError();
                                }

                                // Local id 0 must match case 0 in onFieldChange, which sets 0x1 on
                                // the next change of this field.
                                updateRegistration(0, viewModelFormStatePasswordError);

                                if (viewModelFormStatePasswordError != null) {
                                    // read viewModel.formState.password.error.get()
                                    viewModelFormStatePasswordErrorGet = viewModelFormStatePasswordError.get();
                                }
                            }
                            if ((dirtyFlags & 0x70L) != 0) {
                                if (viewModelFormStatePassword != null) {
                                    // read viewModel.formState.password.text
                                    viewModelFormStatePasswordText = viewModelFormStatePassword.getText();
                                }

                                // Registered under id 4, so the store made by
                                // passwordFieldTextChanged comes back here as bit 0x10.
                                updateRegistration(4, viewModelFormStatePasswordText);

                                if (viewModelFormStatePasswordText != null) {
                                    // read viewModel.formState.password.text.get()
                                    viewModelFormStatePasswordTextGet = viewModelFormStatePasswordText.get();
                                }
                            }
                    }
            }
            // 0x64 is requestInProgress (0x4) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.requestInProgress
                        viewModelRequestInProgress = viewModel.getRequestInProgress();
                    }

                    updateRegistration(2, viewModelRequestInProgress);

                    if (viewModelRequestInProgress != null) {
                        // read viewModel.requestInProgress.get()
                        viewModelRequestInProgressGet = viewModelRequestInProgress.get();
                    }
                    // With no view model or no observable, the read value stays false, so
                    // notRequestInProgress becomes true and the login button ends up enabled.
                    notRequestInProgress = !viewModelRequestInProgressGet;
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // The library's setText adapter leaves the field alone when its content already
            // matches, which keeps the cursor in place and stops the two-way loop started by
            // emailFieldTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, viewModelFormStateEmailTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text watchers are attached only on full invalidation (0x40), so each field gets one
            // watcher rather than a new one on every rebind. In the same pass, true is passed to
            // clearErrorOnTextChange for both layouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldTextChanged);
            BindingAdapters.clearErrorOnTextChange(this.emailLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldTextChanged);
            BindingAdapters.clearErrorOnTextChange(this.passwordLayout, true);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The value is an Integer from the error field and may be null.
            BindingAdapters.setErrorMessage(this.emailLayout, viewModelFormStateEmailErrorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The button and the indicator share one value: while a request runs,
            // notRequestInProgress is false, so the button is disabled and false is passed to
            // goneIf for the indicator.
            this.loginButton.setEnabled(notRequestInProgress);
            BindingAdapters.goneIf(this.loadingIndicator, notRequestInProgress);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Same content check and loop break as for the email field, fed by
            // passwordFieldTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, viewModelFormStatePasswordTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs on 0x1, 0x20 or 0x40, so a password text change alone does not touch the error
            // message.
            BindingAdapters.setErrorMessage(this.passwordLayout, viewModelFormStatePasswordErrorGet);
        }
    }
}
