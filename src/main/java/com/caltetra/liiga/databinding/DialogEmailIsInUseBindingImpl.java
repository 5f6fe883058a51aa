/*
 * Binds the e-mail-in-use layout: a linear root holding a title text and two buttons, located by
 * id through mapBindings. No variables or observable fields exist, so the only binding state is
 * the dirty mask. The constructor sets that mask through invalidateAll, and executeBindings resets
 * it to zero.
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
 * The e-mail-in-use sheet; the dialog sets the address and both buttons itself.
 */
public class DialogEmailIsInUseBindingImpl extends DialogEmailIsInUseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailTitle, 1);
        sViewsWithIds.put(R.id.navigateToLoginButton, 2);
        // Slots 1 to 3 go to the title, the login button and the dismiss button; slot 0 is the
        // root, giving the four slots requested below.
        sViewsWithIds.put(R.id.emailDialogDismissButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public DialogEmailIsInUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogEmailIsInUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (dismiss, title, login), so the slot
        // indexes run 3, 1, 2 rather than in id order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the mapping step has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending full rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
        // The layout has no variables, so every id is refused.
        return false;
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
    }
}
