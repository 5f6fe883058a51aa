/*
 * Keeps a three-field password change form (old password, new password, confirmation) in step with
 * a PasswordFormState in both directions. Changes on the state side go through setState or the
 * onChange handlers reached via onFieldChange, and each one sets a bit in mDirtyFlags.
 * requestRebind later leads to executeBindings, which re-reads only the dirty parts of the state,
 * re-registers the observables it reads, and pushes text, error messages and visibility into the
 * views. Text typed by the user goes the other way: the three InverseBindingListener fields are
 * attached as text watchers on the first full pass and copy field text back into the matching
 * ObservableField. Every read or write of mDirtyFlags happens while holding this object's lock.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the password form layout; executeBindings touches only rootLayout and the three
 * field and three layout views held by the superclass.
 */
public class ViewAccountPasswordFormBindingImpl extends ViewAccountPasswordFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings receives no included layouts and no extra id-to-slot map
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPasswordFieldTextChanged = new InverseBindingListener() {
        // Copies the current text of oldPasswordField into state.oldPassword.text. Each link of
        // the chain is null-checked, so with no state, no oldPassword or no text observable the
        // edit is simply not stored. Setting the ObservableField notifies its registered callback,
        // which reaches onFieldChange case 6 and sets bit 0x40; the next executeBindings then
        // writes that same text back into oldPasswordField.
        @Override
        public void onChange() {
            // Inverse of state.oldPassword.text
            //         is state.oldPassword.text.set((java.lang.String) textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordField);
            // state.oldPassword.text
            androidx.databinding.ObservableField<java.lang.String> stateOldPasswordText = null;
            // state.oldPassword
            com.caltetra.liiga.presentation.base.FormTextFieldState stateOldPassword = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.oldPassword != null
            boolean stateOldPasswordJavaLangObjectNull = false;
            // state.oldPassword.text != null
            boolean stateOldPasswordTextJavaLangObjectNull = false;
            // state
            com.caltetra.liiga.presentation.ui.account.PasswordFormState state = mState;



            // mState is read once into a local above, so the whole chain is resolved against one
            // state object even if setState runs meanwhile.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateOldPassword = state.getOldPassword();

                stateOldPasswordJavaLangObjectNull = (stateOldPassword) != (null);
                if (stateOldPasswordJavaLangObjectNull) {


                    stateOldPasswordText = stateOldPassword.getText();

                    stateOldPasswordTextJavaLangObjectNull = (stateOldPasswordText) != (null);
                    if (stateOldPasswordTextJavaLangObjectNull) {




                        stateOldPasswordText.set(((java.lang.String) (textValue)));
                    }
                }
            }
        }
    };
    private InverseBindingListener passwordConfirmFieldTextChanged = new InverseBindingListener() {
        // Same chain as the old-password handler, but for passwordConfirmField and
        // state.passwordConfirm.text; the store comes back as onFieldChange case 0, dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of state.passwordConfirm.text
            //         is state.passwordConfirm.text.set((java.lang.String) textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmField);
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state
            com.caltetra.liiga.presentation.ui.account.PasswordFormState state = mState;
            // state.passwordConfirm != null
            boolean statePasswordConfirmJavaLangObjectNull = false;
            // state.passwordConfirm
            com.caltetra.liiga.presentation.base.FormTextFieldState statePasswordConfirm = null;
            // state.passwordConfirm.text != null
            boolean statePasswordConfirmTextJavaLangObjectNull = false;
            // state.passwordConfirm.text
            androidx.databinding.ObservableField<java.lang.String> statePasswordConfirmText = null;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePasswordConfirm = state.getPasswordConfirm();

                statePasswordConfirmJavaLangObjectNull = (statePasswordConfirm) != (null);
                if (statePasswordConfirmJavaLangObjectNull) {


                    statePasswordConfirmText = statePasswordConfirm.getText();

                    statePasswordConfirmTextJavaLangObjectNull = (statePasswordConfirmText) != (null);
                    if (statePasswordConfirmTextJavaLangObjectNull) {




                        statePasswordConfirmText.set(((java.lang.String) (textValue)));
                    }
                }
            }
        }
    };
    private InverseBindingListener passwordFieldTextChanged = new InverseBindingListener() {
        // Same chain for passwordField and state.password.text; the store comes back as
        // onFieldChange case 5, dirty bit 0x20.
        @Override
        public void onChange() {
            // Inverse of state.password.text
            //         is state.password.text.set((java.lang.String) textValue)
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordField);
            // state.password.text != null
            boolean statePasswordTextJavaLangObjectNull = false;
            // state.password.text
            androidx.databinding.ObservableField<java.lang.String> statePasswordText = null;
            // state != null
            boolean stateJavaLangObjectNull = false;
            // state.password
            com.caltetra.liiga.presentation.base.FormTextFieldState statePassword = null;
            // state.password != null
            boolean statePasswordJavaLangObjectNull = false;
            // state
            com.caltetra.liiga.presentation.ui.account.PasswordFormState state = mState;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePassword = state.getPassword();

                statePasswordJavaLangObjectNull = (statePassword) != (null);
                if (statePasswordJavaLangObjectNull) {


                    statePasswordText = statePassword.getText();

                    statePasswordTextJavaLangObjectNull = (statePasswordText) != (null);
                    if (statePasswordTextJavaLangObjectNull) {




                        statePasswordText.set(((java.lang.String) (textValue)));
                    }
                }
            }
        }
    };
    /**
     * Holds one bit per tracked expression, as listed in the flag mapping at the end of the class.
     * It starts with every bit set, and the constructor's invalidateAll then narrows it to 0x200,
     * the bit that only invalidateAll sets.
     */
    private long mDirtyFlags = -1L;
    public ViewAccountPasswordFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 7 slots; the private constructor reads indices 0 through 6 from the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAccountPasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of local observable slots, matching registration ids 0 to
        // 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. Clearing each view's tag removes the layout-time
        // tags mapBindings used to find them, and setRootTag then records this binding on the root
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordField.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.passwordConfirmField.setTag(null);
        this.passwordConfirmLayout.setTag(null);
        this.passwordField.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all views are assigned, so the first executeBindings does a full pass
        // including the one-time 0x200 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. That is enough because every mask tested in executeBindings
        // contains 0x200, so this single bit makes every read and every view update run.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial 0x200, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, the same id setState announces through notifyPropertyChanged.
        // For any other id nothing changes and false is returned.
        if (31 == variableId) {
            setState((com.caltetra.liiga.presentation.ui.account.PasswordFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.caltetra.liiga.presentation.ui.account.PasswordFormState State) {
        // The state is stored before the bit is set. Bit 0x100 appears in every mask in
        // executeBindings, so a new state re-reads every value, and updateRegistration moves each
        // listener off the old state's observables. With setState(null), every read stays null or
        // false: the three fields receive null text, setErrorMessage receives null, goneUnless
        // receives false, and goneIf receives false.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration, and each case sets
        // dirty bit 1 << id; for example, case 3 sets 0x8. Returning true tells the base class a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePasswordConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStatePasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateIsOldPasswordVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStatePasswordConfirmError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateIsFormVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatePasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateOldPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateOldPasswordError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatePasswordConfirmText(androidx.databinding.ObservableField<java.lang.String> StatePasswordConfirmText, int fieldId) {
        // fieldId 0 is the data binding "all properties" id that ObservableField and
        // ObservableBoolean report on set. Any other property id is ignored and returns false; the
        // handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordError(androidx.databinding.ObservableField<java.lang.Integer> StatePasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsOldPasswordVisible(androidx.databinding.ObservableBoolean StateIsOldPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordConfirmError(androidx.databinding.ObservableField<java.lang.Integer> StatePasswordConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsFormVisible(androidx.databinding.ObservableBoolean StateIsFormVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePasswordText(androidx.databinding.ObservableField<java.lang.String> StatePasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOldPasswordText(androidx.databinding.ObservableField<java.lang.String> StateOldPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateOldPasswordError(androidx.databinding.ObservableField<java.lang.Integer> StateOldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and the pass works on the copy. A
        // change that arrives mid-pass sets fresh bits and triggers another rebind instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state.passwordConfirm.text.get()
        java.lang.String statePasswordConfirmTextGet = null;
        // state.password.error.get()
        java.lang.Integer statePasswordErrorGet = null;
        // state.isOldPasswordVisible.get()
        boolean stateOldPasswordVisibleValue = false;
        // state.passwordConfirm.error.get()
        java.lang.Integer statePasswordConfirmErrorGet = null;
        // state.isFormVisible.get()
        boolean stateIsFormVisibleValueGet = false;
        // state.password.text.get()
        java.lang.String statePasswordTextGet = null;
        // state.oldPassword.text.get()
        java.lang.String stateOldPasswordTextGet = null;
        // state.oldPassword.error.get()
        java.lang.Integer stateOldPasswordErrorGet = null;
        // state
        com.caltetra.liiga.presentation.ui.account.PasswordFormState state = mState;

        // 0x3ff is all ten bits. Inside it, each getter is called only when a bit of its own or
        // 0x100/0x200 is set, and unread values keep their null or false defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x3c0 is 0x40 (text), 0x80 (error), 0x100 and 0x200. state.oldPassword is read
                // only when one of its two children, the state, or the initial bit is dirty.
                if ((dirtyFlags & 0x3c0L) != 0) {
                        // state.oldPassword
                        com.caltetra.liiga.presentation.base.FormTextFieldState stateOldPassword = null;
                        if (state != null) {
                            // read state.oldPassword
                            stateOldPassword = state.getOldPassword();
                        }
                        if ((dirtyFlags & 0x340L) != 0) {
                                // state.oldPassword.text
                                androidx.databinding.ObservableField<java.lang.String> stateOldPasswordText = null;
                                if (stateOldPassword != null) {
                                    // read state.oldPassword.text
                                    stateOldPasswordText = stateOldPassword.getText();
                                }
                                // Moves registration slot 6 to the current text observable, or
                                // clears it when that observable is null. Later edits to it then
                                // arrive as onFieldChange case 6.
                                updateRegistration(6, stateOldPasswordText);
                                if (stateOldPasswordText != null) {
                                    // read state.oldPassword.text.get()
                                    stateOldPasswordTextGet = stateOldPasswordText.get();
                                }
                        }
                        if ((dirtyFlags & 0x380L) != 0) {
                                // state.oldPassword.error
                                androidx.databinding.ObservableField<java.lang.Integer> stateOldPasswordError = null;
                                if (stateOldPassword != null) {
                                    // read state.oldPassword.error
                                    stateOldPasswordError = stateOldPassword.getError();
                                }
                                updateRegistration(7, stateOldPasswordError);
                                if (stateOldPasswordError != null) {
                                    // read state.oldPassword.error.get()
                                    stateOldPasswordErrorGet = stateOldPasswordError.get();
                                }
                        }
                }
                // 0x309 is 0x1 (confirm text), 0x8 (confirm error) and 0x300. For example, a
                // change to passwordConfirm.error alone gives dirty 0x8: 0x8 & 0x309 passes, 0x8 &
                // 0x301 is 0 so the text is neither re-read nor re-set, and 0x8 & 0x308 passes so
                // only the error is read and later applied.
                if ((dirtyFlags & 0x309L) != 0) {
                        // state.passwordConfirm
                        com.caltetra.liiga.presentation.base.FormTextFieldState statePasswordConfirm = null;
                        if (state != null) {
                            // read state.passwordConfirm
                            statePasswordConfirm = state.getPasswordConfirm();
                        }
                        if ((dirtyFlags & 0x301L) != 0) {
                                // state.passwordConfirm.text
                                androidx.databinding.ObservableField<java.lang.String> statePasswordConfirmText = null;
                                if (statePasswordConfirm != null) {
                                    // read state.passwordConfirm.text
                                    statePasswordConfirmText = statePasswordConfirm.getText();
                                }
                                updateRegistration(0, statePasswordConfirmText);
                                if (statePasswordConfirmText != null) {
                                    // read state.passwordConfirm.text.get()
                                    statePasswordConfirmTextGet = statePasswordConfirmText.get();
                                }
                        }
                        if ((dirtyFlags & 0x308L) != 0) {
                                // state.passwordConfirm.error
                                androidx.databinding.ObservableField<java.lang.Integer> statePasswordConfirmError = null;
                                if (statePasswordConfirm != null) {
                                    // read state.passwordConfirm.error
                                    statePasswordConfirmError = statePasswordConfirm.getError();
                                }
                                updateRegistration(3, statePasswordConfirmError);
                                if (statePasswordConfirmError != null) {
                                    // read state.passwordConfirm.error.get()
                                    statePasswordConfirmErrorGet = statePasswordConfirmError.get();
                                }
                        }
                }
                // Reads the observable at each pass that covers bit 0x4; its value drives both
                // goneIf and setEnabled below.
                if ((dirtyFlags & 0x304L) != 0) {
                        // state.isOldPasswordVisible
                        androidx.databinding.ObservableBoolean stateIsOldPasswordVisible = null;
                        if (state != null) {
                            // read state.isOldPasswordVisible
                            stateIsOldPasswordVisible = state.isOldPasswordVisible();
                        }
                        updateRegistration(2, stateIsOldPasswordVisible);
                        if (stateIsOldPasswordVisible != null) {
                            // read state.isOldPasswordVisible.get()
                            stateOldPasswordVisibleValue = stateIsOldPasswordVisible.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // state.isFormVisible
                        androidx.databinding.ObservableBoolean stateIsFormVisible = null;
                        if (state != null) {
                            // read state.isFormVisible
                            stateIsFormVisible = state.isFormVisible();
                        }
                        updateRegistration(4, stateIsFormVisible);
                        if (stateIsFormVisible != null) {
                            // read state.isFormVisible.get()
                            stateIsFormVisibleValueGet = stateIsFormVisible.get();
                        }
                }
                // 0x322 is 0x2 (password error), 0x20 (password text) and 0x300.
                if ((dirtyFlags & 0x322L) != 0) {
                        // state.password
                        com.caltetra.liiga.presentation.base.FormTextFieldState statePassword = null;
                        if (state != null) {
                            // read state.password
                            statePassword = state.getPassword();
                        }
                        if ((dirtyFlags & 0x302L) != 0) {
                                // state.password.error
                                androidx.databinding.ObservableField<java.lang.Integer> statePasswordError = null;
                                if (statePassword != null) {
                                    // read state.password.error
                                    statePasswordError = statePassword.getError();
                                }
                                updateRegistration(1, statePasswordError);
                                if (statePasswordError != null) {
                                    // read state.password.error.get()
                                    statePasswordErrorGet = statePasswordError.get();
                                }
                        }
                        if ((dirtyFlags & 0x320L) != 0) {
                                // state.password.text
                                androidx.databinding.ObservableField<java.lang.String> statePasswordText = null;
                                if (statePassword != null) {
                                    // read state.password.text
                                    statePasswordText = statePassword.getText();
                                }
                                updateRegistration(5, statePasswordText);
                                if (statePasswordText != null) {
                                    // read state.password.text.get()
                                    statePasswordTextGet = statePasswordText.get();
                                }
                        }
                }
        }
        // The view updates come after all reads. Each one uses the same mask as the read that
        // produced its value, so a default null or false is only written in a pass where that
        // value was actually read.
        if ((dirtyFlags & 0x310L) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.rootLayout, stateIsFormVisibleValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // That is why the write-back after a user edit (see the inverse listeners above) does
            // not disturb what is being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordField, stateOldPasswordTextGet);
        }
        // This block runs only on bit 0x200, so it runs after invalidateAll and not on ordinary
        // state changes. The text watchers installed here are what call the three inverse
        // listeners, and the mandatory-field and clear-on-change adapters are applied to each
        // layout once per invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordFieldTextChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.oldPasswordLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.oldPasswordLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmFieldTextChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.passwordConfirmLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.passwordConfirmLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordFieldTextChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.passwordLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.passwordLayout, true);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The Integer passed here is null whenever the state, oldPassword or its error
            // observable is missing, or when the observable itself holds null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.oldPasswordLayout, stateOldPasswordErrorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // One flag feeds both calls. goneIf receives it as is, and the layout is disabled when
            // it is true and enabled when it is false.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIf(this.oldPasswordLayout, stateOldPasswordVisibleValue);
            this.oldPasswordLayout.setEnabled(!stateOldPasswordVisibleValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmField, statePasswordConfirmTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.passwordConfirmLayout, statePasswordConfirmErrorGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, statePasswordTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Each layout gets its own error value; password, confirmation and old password are
            // never mixed across these three setErrorMessage calls.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.passwordLayout, statePasswordErrorGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state.passwordConfirm.text
        flag 1 (0x2L): state.password.error
        flag 2 (0x4L): state.isOldPasswordVisible
        flag 3 (0x8L): state.passwordConfirm.error
        flag 4 (0x10L): state.isFormVisible
        flag 5 (0x20L): state.password.text
        flag 6 (0x40L): state.oldPassword.text
        flag 7 (0x80L): state.oldPassword.error
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
