/*
 * Wires the two buttons of the sign-up completed screen to the view model. The constructor makes
 * two click listeners tagged 1 and 2 and calls invalidateAll, whose full-rebind bit 0x4 makes the
 * first pass attach them to the buttons. A click then arrives in _internalCallbackOnClick with its
 * tag and calls the matching navigation method on whatever model is current at that moment.
 * Setting a new model only sets bit 0x2 and does not reattach listeners; none is needed, because
 * the model is looked up at click time.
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
 * The sign-up completed page: one button to the profile, one back home.
 */
public class FragmentSignUpCompletedBindingImpl extends FragmentSignUpCompletedBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no includes and no ids to map, so the two buttons reach
        // slots 1 and 2 through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public FragmentSignUpCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSignUpCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes toHomeButton and slot 1 becomes toProfileButton; a mix-up would send each
        // click to the other page.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapping read, leaving the buttons' tags free for other code.
        this.toHomeButton.setTag(null);
        this.toProfileButton.setTag(null);
        setRootTag(root);
        // Tag 1 goes with the profile button and tag 2 with the home button, matching the switch
        // cases in _internalCallbackOnClick.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns, so only 0x4 is pending afterwards; that is the bit executeBindings checks
            // before attaching the listeners.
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
        // Returns true only for the viewModel id; a value of another type under that id fails the
        // cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Listeners stay as attached, since this bit alone causes no listener work in a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind, that is the first pass after construction
        // or any pass after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.toProfileButton.setOnClickListener(mCallback1);
            this.toHomeButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a model set after the listeners were attached is still used; a
        // null model makes the click do nothing.
        com.caltetra.liiga.presentation.ui.account.signup.SignUpViewModel viewModel = mViewModel;
        // A tag other than 1 or 2 matches no case and the click does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.moveToProfilePage();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.moveToHomePage();
                }
                break;
            }
        }
    }
}
