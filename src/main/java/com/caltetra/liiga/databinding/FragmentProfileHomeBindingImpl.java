/*
 * Keeps the sign-out button in step with the view model. On each pass it reads vm's
 * showSignOutButton, registers for its changes in slot 0 and hands its current value to
 * BindingAdapters.goneUnless. setVm, a change of that value and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * instance lock. A click on the button reaches _internalCallbackOnClick through mCallback1, which
 * calls signOut on the model set at that moment.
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
 * The profile home: header and details lists, and the sign-out button shown on the home step.
 */
public class FragmentProfileHomeBindingImpl extends FragmentProfileHomeBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two lists need id entries, at slots 2 and 3. The root at slot 0 and the button
        // at slot 1 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileHeaderRecyclerView, 2);
        sViewsWithIds.put(R.id.profileDetailsRecyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentProfileHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProfileHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the showSignOutButton observable.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the button; setRootTag then records
        // this binding on the root view.
        this.signOutButton.setTag(null);
        setRootTag(root);
        // The id 1 given here is the sourceId that _internalCallbackOnClick handles.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        // Makes the first pass run with 0x4 set. Without a later invalidateAll, that is the only
        // pass that attaches mCallback1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm = mVm;
        var vmShowSignOutButton = vm != null ? vm.getShowSignOutButton() : null;
        // Runs on every pass, not only on 0x1, so replacing vm moves the slot-0 listener to the
        // new observable. With a null vm it registers null, and nothing stays observed.
        updateRegistration(0, vmShowSignOutButton);
        // A null vm or a null observable yields false.
        boolean vmShowSignOutButtonGet = vmShowSignOutButton != null && vmShowSignOutButton.get();
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.signOutButton, vmShowSignOutButtonGet);
        // The listener object never changes, so it is attached only on full rebinds. A pass caused
        // only by setVm (0x2) or a field change (0x1) gives 0 here and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.signOutButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a model set after binding is the one used; with no model, the
        // click does nothing.
        com.caltetra.liiga.presentation.ui.account.profile.ProfileViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.signOut();
                }
                break;
            }
        }
    }
}
