/*
 * Binds the birth date row of the profile form to a ProfileAdditionalInfoFormState. setState
 * stores the state and schedules a rebind. executeBindings then reads the birth date's text and
 * error observables, writes them into the edit field and its layout, and registers for changes to
 * both. A later change to either observable comes back through onFieldChange, which sets a dirty
 * bit so the next pass reads both again. The hook that clears the error when the text changes is
 * installed only on a pass that follows invalidateAll.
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
 * The birth date row of the profile form; the date picker writes the text through the view model.
 */
public class ViewProfileAdditionalInfoFormBindingImpl extends ViewProfileAdditionalInfoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public ViewProfileAdditionalInfoFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a three-slot array. The private constructor
        // reads slot 0 as the layout and slot 2 as the edit field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewProfileAdditionalInfoFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register at once, matching registration
        // ids 0 (birth date text) and 1 (birth date error) in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]);
        // Clears the tags that mapBindings used to locate these views.
        this.birthDateField.setTag(null);
        this.birthDateLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind (0x4), so the first executeBindings pass also installs the
        // error-clearing hook.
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
            // Any nonzero bit counts as pending, whether it comes from a field change, a new state
            // or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.state == variableId) {
            setState((com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState State) {
        // A null state is accepted; executeBindings then writes null text and a null error.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        // The rebind is scheduled rather than run here, so several setter calls in a row can be
        // handled by one executeBindings pass.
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
            // Copying and clearing the flags under one lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.ProfileAdditionalInfoFormState state = mState;
        // Each step falls back to null when the level above it is null, so a missing state or
        // birth date leaves both text and error null.
        var stateBirthDate = state != null ? state.getBirthDate() : null;
        var stateBirthDateText = stateBirthDate != null ? stateBirthDate.getText() : null;
        // Registering id 0 on every pass moves the listener to the text observable the current
        // state holds; a null observable leaves id 0 unregistered.
        updateRegistration(0, stateBirthDateText);
        var stateBirthDateTextGet = stateBirthDateText != null ? stateBirthDateText.get() : null;
        var stateBirthDateError = stateBirthDate != null ? stateBirthDate.getError() : null;
        updateRegistration(1, stateBirthDateError);
        var stateBirthDateErrorGet = stateBirthDateError != null ? stateBirthDateError.get() : null;
        // Text and error are written on every pass whatever bits were set, so a change to either
        // observable refreshes both views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateField, stateBirthDateTextGet);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.setErrorMessage(this.birthDateLayout, stateBirthDateErrorGet);
        // Only the full-rebind bit installs the hook. After invalidateAll the flags are 0x4, so
        // the test passes. After a typed change the flags are 0x1, and 0x1 & 0x4 is 0, so the hook
        // is not installed again.
        if ((dirtyFlags & 0x4L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.clearErrorOnTextChange(this.birthDateLayout, true);
        }
    }
}
