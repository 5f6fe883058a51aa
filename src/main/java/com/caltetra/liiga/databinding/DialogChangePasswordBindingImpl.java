/*
 * Binds the change-password sheet: it passes the view model's form state into the included form
 * binding, feeds the request-in-progress flag to the progress bar and routes save-button clicks to
 * the view model. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the
 * nested form, so parent and child rebind together. The request-in-progress observable sits in
 * local slot 0, and its changes reach onFieldChange and set bit 0x1. The click listener is created
 * once in the constructor and attached on a full rebind.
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
 * The change-password sheet: old, new and repeated password (the include), save calls savePassword.
 */
public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include placed inside the root (slot 0) gets slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_account_password_form"}, new int[] {3}, new int[] {R.layout.view_account_password_form});
        // No id lookups are needed: each view this class keeps comes from its binding slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * The 1 it carries is the sourceId matched in _internalCallbackOnClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public DialogChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the nested form binding and slot 1 the save button.
        super(bindingComponent, root, 1
            , (com.caltetra.liiga.databinding.ViewAccountPasswordFormBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the form as a child of this binding, so rebind requests from the form go
        // through this one.
        setContainedBinding(this.passwordForm);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the full rebind it schedules attaches a non-null
        // listener.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included form is invalidated too; otherwise it would keep bindings from before this
        // full rebind.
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
        // Reports pending work in the included form even when this binding's own flags are clear.
        return passwordForm.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel) variable);
            // Any other variable id returns false, as it is not part of this layout.
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed with existing bits, so a pending full rebind (0x4) is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included form gets the same owner, so both bindings follow one lifecycle.
        passwordForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an ObservableField/ObservableBoolean: any change rebinds.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // true tells the base class a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
        // Without a view model both reads give null: the form receives a null state and the
        // progress flag reads as false.
        var viewModelPasswordFormState = viewModel != null ? viewModel.getPasswordFormState() : null;
        var viewModelRequestInProgress = viewModel != null ? viewModel.getRequestInProgress() : null;
        // Re-registering on every pass keeps slot 0 on the current view model's observable, or on
        // nothing when it is null.
        updateRegistration(0, viewModelRequestInProgress);
        // A null observable and an unset one both read as false.
        boolean viewModelRequestInProgressGet = viewModelRequestInProgress != null && viewModelRequestInProgress.get();
        this.passwordForm.setState(viewModelPasswordFormState);
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView2, viewModelRequestInProgressGet);
        // Attached when the full-rebind bit 0x4 is set, e.g. the first pass after the constructor;
        // flags 0x1 or 0x2 alone leave the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback1);
        }
        // Runs the included form's pending bindings in the same pass, after its state was set
        // above.
        executeBindingsOn(passwordForm);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.savePassword();
                }
                break;
            }
        }
    }
}
