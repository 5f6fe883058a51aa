/*
 * Shows an error title and message taken from an ErrorState. Its two ObservableField<Integer>
 * values are passed to bindNullableStringRes for paymentErrorTitle and paymentErrorText.
 * setErrorState, or a change reported for either observable, sets bits in mDirtyFlags;
 * executeBindings then re-reads only what those bits cover and re-registers the observables.
 * Nothing flows back from the views into the state.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

public class ViewErrorBindingImpl extends ViewErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only R.id.errorIcon is mapped, to slot 3, which the constructor passes to the superclass
        // as an AppCompatImageView. executeBindings never touches it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public ViewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: index 0 is the root layout and indices 1 to 3 are the superclass
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots, registration ids 0 and 1, one for each ObservableField read in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paymentErrorText.setTag(null);
        this.paymentErrorTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested by executeBindings (0xf, 0xd, 0xe), so it alone
                // forces a full pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the id setErrorState announces; any other id returns false.
        if (7 == variableId) {
            setErrorState((com.caltetra.liiga.presentation.errors.ErrorState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable com.caltetra.liiga.presentation.errors.ErrorState ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new ErrorState re-reads and re-binds both title
            // and message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 maps to the message and bit 0x1; id 1 maps to the title and bit 0x2. A
        // change is counted only for fieldId 0, as in each handler below.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateErrorMessageStringResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeErrorStateErrorTitleResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorStateErrorMessageStringResId(androidx.databinding.ObservableField<java.lang.Integer> ErrorStateErrorMessageStringResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateErrorTitleResId(androidx.databinding.ObservableField<java.lang.Integer> ErrorStateErrorTitleResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // errorState
        com.caltetra.liiga.presentation.errors.ErrorState errorState = mErrorState;
        // errorState.errorMessageStringResId.get()
        java.lang.Integer errorStateErrorMessageStringResIdGet = null;
        // errorState.errorTitleResId.get()
        java.lang.Integer errorStateErrorTitleResIdGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8. For example, a title change alone gives dirty 0x2: 0x2
                // & 0xd is 0, so the message is neither re-read nor re-bound, while 0x2 & 0xe
                // passes for the title.
                if ((dirtyFlags & 0xdL) != 0) {
                        // errorState.errorMessageStringResId
                        androidx.databinding.ObservableField<java.lang.Integer> errorStateErrorMessageStringResId = null;
                        if (errorState != null) {
                            // read errorState.errorMessageStringResId
                            errorStateErrorMessageStringResId = errorState.getErrorMessageStringResId();
                        }
                        updateRegistration(0, errorStateErrorMessageStringResId);
                        if (errorStateErrorMessageStringResId != null) {
                            // read errorState.errorMessageStringResId.get()
                            errorStateErrorMessageStringResIdGet = errorStateErrorMessageStringResId.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // errorState.errorTitleResId
                        androidx.databinding.ObservableField<java.lang.Integer> errorStateErrorTitleResId = null;
                        if (errorState != null) {
                            // read errorState.errorTitleResId
                            errorStateErrorTitleResId = errorState.getErrorTitleResId();
                        }
                        updateRegistration(1, errorStateErrorTitleResId);
                        if (errorStateErrorTitleResId != null) {
                            // read errorState.errorTitleResId.get()
                            errorStateErrorTitleResIdGet = errorStateErrorTitleResId.get();
                        }
                }
        }
        // With no ErrorState or an empty observable, null is what reaches bindNullableStringRes.
        if ((dirtyFlags & 0xdL) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.paymentErrorText, errorStateErrorMessageStringResIdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.paymentErrorTitle, errorStateErrorTitleResIdGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): errorState.errorMessageStringResId
        flag 1 (0x2L): errorState.errorTitleResId
        flag 2 (0x4L): errorState
        flag 3 (0x8L): null
    flag mapping end*/
}
