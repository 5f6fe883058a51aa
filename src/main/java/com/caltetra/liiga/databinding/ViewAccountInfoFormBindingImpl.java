/*
 * Keeps four text inputs and their input layouts in step with an AccountFormState, in both
 * directions. Text and error values flow from the state into the views. Typed text flows back
 * through four inverse listeners that write into the state's text observables. Changes are
 * recorded as bits in mDirtyFlags: invalidateAll, setState and the observable callbacks routed
 * through onFieldChange set bits and request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads only the state paths whose bits are set, re-registers observers on what it
 * read and pushes the values into the views. Watchers and the mandatory and clear-on-edit adapters
 * are installed only on a full invalidation.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewAccountInfoFormBindingImpl extends ViewAccountInfoFormBinding  {

    /**
     * Both tables are null: there are no included layouts, and no views are looked up by id alone.
     * mapBindings therefore finds all nine views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of emailField and writes it into state.email.text. The walk stops
        // silently at the first null along state, state.email and its text observable, so an edit
        // made while no state is set is dropped rather than failing.
        @Override
        public void onChange() {
            // Inverse of state.email.text.get()
            //         is state.email.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            // state
            com.caltetra.liiga.presentation.ui.account.AccountFormState state = mState;
            // state.email != null
            boolean stateEmailJavaLangObjectNull = false;
            // state.email
            com.caltetra.liiga.presentation.base.FormTextFieldState stateEmail = null;
            // state.email.text
            androidx.databinding.ObservableField<java.lang.String> stateEmailText = null;
            // state != null
            boolean stateJavaLangObjectNull = false;



            // Each link is checked before it is dereferenced, because setState accepts null and
            // the form field objects returned by the state may also be null.
            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateEmail = state.getEmail();

                stateEmailJavaLangObjectNull = (stateEmail) != (null);
                if (stateEmailJavaLangObjectNull) {


                    stateEmailText = stateEmail.getText();

                    if ((stateEmailText) != (null)) {
                        // Setting the observable notifies slot 6. That marks bit 0x40 and
                        // schedules a rebind, which pushes the same text back to emailField.
                        stateEmailText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, for firstNameField. A write here reaches slot 1 and
     * marks bit 0x2, so the next pass re-reads only the first name text.
     */
    private InverseBindingListener firstNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.firstName.text.get()
            //         is state.firstName.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameField);
            // state
            com.caltetra.liiga.presentation.ui.account.AccountFormState state = mState;
            // state.firstName.text
            androidx.databinding.ObservableField<java.lang.String> stateFirstNameText = null;
            // state.firstName != null
            boolean stateFirstNameJavaLangObjectNull = false;
            // state.firstName
            com.caltetra.liiga.presentation.base.FormTextFieldState stateFirstName = null;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateFirstName = state.getFirstName();

                stateFirstNameJavaLangObjectNull = (stateFirstName) != (null);
                if (stateFirstNameJavaLangObjectNull) {


                    stateFirstNameText = stateFirstName.getText();

                    if ((stateFirstNameText) != (null)) {
                        stateFirstNameText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for lastNameField. A write into state.lastName.text reaches slot 5 and marks
     * bit 0x20.
     */
    private InverseBindingListener lastNameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.lastName.text.get()
            //         is state.lastName.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameField);
            // state.lastName.text
            androidx.databinding.ObservableField<java.lang.String> stateLastNameText = null;
            // state
            com.caltetra.liiga.presentation.ui.account.AccountFormState state = mState;
            // state.lastName != null
            boolean stateLastNameJavaLangObjectNull = false;
            // state.lastName
            com.caltetra.liiga.presentation.base.FormTextFieldState stateLastName = null;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                stateLastName = state.getLastName();

                stateLastNameJavaLangObjectNull = (stateLastName) != (null);
                if (stateLastNameJavaLangObjectNull) {


                    stateLastNameText = stateLastName.getText();

                    if ((stateLastNameText) != (null)) {
                        stateLastNameText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same pattern for phoneNumberField. A write into state.phoneNumber.text reaches slot 4 and
     * marks bit 0x10.
     */
    private InverseBindingListener phoneNumberFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of state.phoneNumber.text.get()
            //         is state.phoneNumber.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberField);
            // state
            com.caltetra.liiga.presentation.ui.account.AccountFormState state = mState;
            // state.phoneNumber.text
            androidx.databinding.ObservableField<java.lang.String> statePhoneNumberText = null;
            // state.phoneNumber != null
            boolean statePhoneNumberJavaLangObjectNull = false;
            // state.phoneNumber
            com.caltetra.liiga.presentation.base.FormTextFieldState statePhoneNumber = null;
            // state != null
            boolean stateJavaLangObjectNull = false;



            stateJavaLangObjectNull = (state) != (null);
            if (stateJavaLangObjectNull) {


                statePhoneNumber = state.getPhoneNumber();

                statePhoneNumberJavaLangObjectNull = (statePhoneNumber) != (null);
                if (statePhoneNumberJavaLangObjectNull) {


                    statePhoneNumberText = statePhoneNumber.getText();

                    if ((statePhoneNumberText) != (null)) {
                        statePhoneNumberText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root hierarchy and returns an array of nine views indexed by binding
     * position. The private constructor then casts them into typed fields.
     */
    public ViewAccountInfoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAccountInfoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable slots, matching localFieldId 0 to 8 in
        // onFieldChange. The array indexes pair each layout with its field: email 5/6, first name
        // 1/2, last name 3/4, phone 7/8.
        super(bindingComponent, root, 9
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate each view, so the tag values are
        // not left on the views.
        this.emailField.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameField.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameField.setTag(null);
        this.lastNameLayout.setTag(null);
        // Index 0 is the root ConstraintLayout. It is kept here because the superclass has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberField.setTag(null);
        this.phoneNumberLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass of executeBindings can touch
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every mask tested in executeBindings includes 0x400.
                // A full invalidation therefore re-reads every path and also runs the one-time
                // watcher setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings has not yet consumed it. No included
            // bindings exist, so no child binding needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the only one this binding accepts. It is routed to setState, and any
        // other id returns false so the caller knows the variable was not applied.
        if (31 == variableId) {
            setState((com.caltetra.liiga.presentation.ui.account.AccountFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.caltetra.liiga.presentation.ui.account.AccountFormState State) {

        this.mState = State;
        synchronized(this) {
            // Bit 0x200 appears in every read mask, so a new state object causes all fields to be
            // re-read and re-registered. It does not reinstall the text watchers, which depend on
            // 0x400 alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings. For
        // example, slot 3 is the email error observable and maps to bit 0x8. Unknown slots return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFirstNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateFirstNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateIsEmailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStateEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStatePhoneNumberText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateLastNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStateEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateLastNameError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStatePhoneNumberError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFirstNameError(androidx.databinding.ObservableField<java.lang.Integer> StateFirstNameError, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with field id 0. Only that
        // id sets the bit and returns true; any other id leaves the flags untouched. The same rule
        // holds in the eight handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFirstNameText(androidx.databinding.ObservableField<java.lang.String> StateFirstNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsEmailVisible(androidx.databinding.ObservableBoolean StateIsEmailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmailError(androidx.databinding.ObservableField<java.lang.Integer> StateEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePhoneNumberText(androidx.databinding.ObservableField<java.lang.String> StatePhoneNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLastNameText(androidx.databinding.ObservableField<java.lang.String> StateLastNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmailText(androidx.databinding.ObservableField<java.lang.String> StateEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLastNameError(androidx.databinding.ObservableField<java.lang.Integer> StateLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePhoneNumberError(androidx.databinding.ObservableField<java.lang.Integer> StatePhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state.firstName != null
        boolean stateFirstNameJavaLangObjectNull = false;
        // state.email.text.get()
        java.lang.String stateEmailTextGet = null;
        // state.email.error.get()
        java.lang.Integer stateEmailErrorGet = null;
        // state.firstName.text.get()
        java.lang.String stateFirstNameTextGet = null;
        // state.phoneNumber.text.get()
        java.lang.String statePhoneNumberTextGet = null;
        // state.phoneNumber != null
        boolean statePhoneNumberJavaLangObjectNull = false;
        // state.email.text
        androidx.databinding.ObservableField<java.lang.String> stateEmailText = null;
        // state.lastName != null
        boolean stateLastNameJavaLangObjectNull = false;
        // state.lastName.text.get()
        java.lang.String stateLastNameTextGet = null;
        // state.email.error
        androidx.databinding.ObservableField<java.lang.Integer> stateEmailError = null;
        // state
        com.caltetra.liiga.presentation.ui.account.AccountFormState state = mState;
        // state.lastName.error.get()
        java.lang.Integer stateLastNameErrorGet = null;
        // state.phoneNumber.error
        androidx.databinding.ObservableField<java.lang.Integer> statePhoneNumberError = null;
        // state.isEmailVisible.get()
        boolean stateIsEmailVisibleGet = false;
        // state.firstName.error
        androidx.databinding.ObservableField<java.lang.Integer> stateFirstNameError = null;
        // state.firstName.error.get()
        java.lang.Integer stateFirstNameErrorGet = null;
        // state.email != null
        boolean stateEmailJavaLangObjectNull = false;
        // state.firstName.text
        androidx.databinding.ObservableField<java.lang.String> stateFirstNameText = null;
        // state.isEmailVisible
        androidx.databinding.ObservableBoolean stateIsEmailVisible = null;
        // state.lastName
        com.caltetra.liiga.presentation.base.FormTextFieldState stateLastName = null;
        // state.email
        com.caltetra.liiga.presentation.base.FormTextFieldState stateEmail = null;
        // state.firstName
        com.caltetra.liiga.presentation.base.FormTextFieldState stateFirstName = null;
        // state.phoneNumber.error.get()
        java.lang.Integer statePhoneNumberErrorGet = null;
        // state.phoneNumber.text
        androidx.databinding.ObservableField<java.lang.String> statePhoneNumberText = null;
        // state.lastName.text
        androidx.databinding.ObservableField<java.lang.String> stateLastNameText = null;
        // state.lastName.error
        androidx.databinding.ObservableField<java.lang.Integer> stateLastNameError = null;
        // state.phoneNumber
        com.caltetra.liiga.presentation.base.FormTextFieldState statePhoneNumber = null;

        // Mask 0x7ff covers all eleven bits, so any pending change enters the read phase. Every
        // local starts as null or false. When state is null, each setter below therefore receives
        // null, or false for the visibility flag.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // read state != null
            stateJavaLangObjectNull = (state) != (null);
            // Example: typing in the first name field sets only 0x2. 0x2 & 0x603 is nonzero, so
            // state.firstName is read. 0x2 & 0x602 is nonzero, so the text is re-read. 0x2 & 0x601
            // is zero, so the error observable is neither read nor re-registered.
            if ((dirtyFlags & 0x603L) != 0) {

                if (stateJavaLangObjectNull) {
                    // read state.firstName
                    stateFirstName = state.getFirstName();
                }


                // read state.firstName != null
                stateFirstNameJavaLangObjectNull = (stateFirstName) != (null);
                if ((dirtyFlags & 0x601L) != 0) {

                    if (stateFirstNameJavaLangObjectNull) {
                        // read state.firstName.error
                        stateFirstNameError = stateFirstName.getError();
                    }
                    // Moves slot 0's listener onto the current error observable, or removes it
                    // when that observable is null. An observable that has been replaced in the
                    // state then stops marking this binding dirty.
                    updateRegistration(0, stateFirstNameError);


                    // A null observable leaves stateFirstNameErrorGet null, and that null is what
                    // setErrorMessage receives further down.
                    if ((stateFirstNameError) != (null)) {
                        // read state.firstName.error.get()
                        stateFirstNameErrorGet = stateFirstNameError.get();
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                    if (stateFirstNameJavaLangObjectNull) {
                        // read state.firstName.text
                        stateFirstNameText = stateFirstName.getText();
                    }
                    updateRegistration(1, stateFirstNameText);


                    if ((stateFirstNameText) != (null)) {
                        // read state.firstName.text.get()
                        stateFirstNameTextGet = stateFirstNameText.get();
                    }
                }
            }
            // Mask 0x710 combines 0x10 (phone text), 0x100 (phone error), 0x200 (state) and 0x400
            // (full invalidation). The phone number object is fetched only when one of them is
            // set.
            if ((dirtyFlags & 0x710L) != 0) {

                if (stateJavaLangObjectNull) {
                    // read state.phoneNumber
                    statePhoneNumber = state.getPhoneNumber();
                }


                // read state.phoneNumber != null
                statePhoneNumberJavaLangObjectNull = (statePhoneNumber) != (null);
                if ((dirtyFlags & 0x610L) != 0) {

                    if (statePhoneNumberJavaLangObjectNull) {
                        // read state.phoneNumber.text
                        statePhoneNumberText = statePhoneNumber.getText();
                    }
                    updateRegistration(4, statePhoneNumberText);


                    if ((statePhoneNumberText) != (null)) {
                        // read state.phoneNumber.text.get()
                        statePhoneNumberTextGet = statePhoneNumberText.get();
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                    if (statePhoneNumberJavaLangObjectNull) {
                        // read state.phoneNumber.error
                        statePhoneNumberError = statePhoneNumber.getError();
                    }
                    updateRegistration(8, statePhoneNumberError);


                    if ((statePhoneNumberError) != (null)) {
                        // read state.phoneNumber.error.get()
                        statePhoneNumberErrorGet = statePhoneNumberError.get();
                    }
                }
            }
            // Mask 0x648 adds 0x8 (email error) and 0x40 (email text) to the state and
            // invalidation bits.
            if ((dirtyFlags & 0x648L) != 0) {

                if (stateJavaLangObjectNull) {
                    // read state.email
                    stateEmail = state.getEmail();
                }


                // read state.email != null
                stateEmailJavaLangObjectNull = (stateEmail) != (null);
                if ((dirtyFlags & 0x608L) != 0) {

                    if (stateEmailJavaLangObjectNull) {
                        // read state.email.error
                        stateEmailError = stateEmail.getError();
                    }
                    updateRegistration(3, stateEmailError);


                    if ((stateEmailError) != (null)) {
                        // read state.email.error.get()
                        stateEmailErrorGet = stateEmailError.get();
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                    if (stateEmailJavaLangObjectNull) {
                        // read state.email.text
                        stateEmailText = stateEmail.getText();
                    }
                    updateRegistration(6, stateEmailText);


                    if ((stateEmailText) != (null)) {
                        // read state.email.text.get()
                        stateEmailTextGet = stateEmailText.get();
                    }
                }
            }
            // The visibility flag hangs directly off the state, so only the state itself needs a
            // null check here. A null observable leaves stateIsEmailVisibleGet false.
            if ((dirtyFlags & 0x604L) != 0) {

                if (stateJavaLangObjectNull) {
                    // read state.isEmailVisible
                    stateIsEmailVisible = state.isEmailVisible();
                }
                updateRegistration(2, stateIsEmailVisible);


                if ((stateIsEmailVisible) != (null)) {
                    // read state.isEmailVisible.get()
                    stateIsEmailVisibleGet = stateIsEmailVisible.get();
                }
            }
            // Mask 0x6a0 adds 0x20 (last name text) and 0x80 (last name error) to the state and
            // invalidation bits.
            if ((dirtyFlags & 0x6a0L) != 0) {

                if (stateJavaLangObjectNull) {
                    // read state.lastName
                    stateLastName = state.getLastName();
                }


                // read state.lastName != null
                stateLastNameJavaLangObjectNull = (stateLastName) != (null);
                if ((dirtyFlags & 0x620L) != 0) {

                    if (stateLastNameJavaLangObjectNull) {
                        // read state.lastName.text
                        stateLastNameText = stateLastName.getText();
                    }
                    updateRegistration(5, stateLastNameText);


                    if ((stateLastNameText) != (null)) {
                        // read state.lastName.text.get()
                        stateLastNameTextGet = stateLastNameText.get();
                    }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                    if (stateLastNameJavaLangObjectNull) {
                        // read state.lastName.error
                        stateLastNameError = stateLastName.getError();
                    }
                    updateRegistration(7, stateLastNameError);


                    if ((stateLastNameError) != (null)) {
                        // read state.lastName.error.get()
                        stateLastNameErrorGet = stateLastNameError.get();
                    }
                }
            }
        }
        // The write phase tests the same masks as the read phase. A view is updated only when the
        // value read for it was actually recomputed in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches. Text that the inverse listener just copied into the state therefore does
            // not overwrite the user's input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, stateEmailTextGet);
        }
        // Runs only when bit 0x400 is set, which only invalidateAll does. The four inverse
        // listeners and the layout adapters are attached once rather than on every state change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailFieldandroidTextAttrChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.emailLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.emailLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameFieldandroidTextAttrChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.firstNameLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.firstNameLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameFieldandroidTextAttrChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.lastNameLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.lastNameLayout, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberFieldandroidTextAttrChanged);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isMandatoryField(this.phoneNumberLayout, true);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.phoneNumberLayout, true);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Receives false when state or its visibility observable is null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.emailLayout, stateIsEmailVisibleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The error is an Integer that may be null. That happens when state, state.email or
            // its error observable is absent, or when the observable holds null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.emailLayout, stateEmailErrorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameField, stateFirstNameTextGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.firstNameLayout, stateFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameField, stateLastNameTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.lastNameLayout, stateLastNameErrorGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberField, statePhoneNumberTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Last write of the pass, driven by bit 0x100 or by the state and invalidation bits.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.phoneNumberLayout, statePhoneNumberErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.firstName.error
        flag 1 (0x2L): state.firstName.text
        flag 2 (0x4L): state.isEmailVisible
        flag 3 (0x8L): state.email.error
        flag 4 (0x10L): state.phoneNumber.text
        flag 5 (0x20L): state.lastName.text
        flag 6 (0x40L): state.email.text
        flag 7 (0x80L): state.lastName.error
        flag 8 (0x100L): state.phoneNumber.error
        flag 9 (0x200L): state
        flag 10 (0x400L): null
    flag mapping end*/
}
