/*
 * Binds a ProfileHeaderMainVm to the header's name and e-mail text views through
 * TextViewBindingAdapter.setText. setData records the model, sets a dirty bit and schedules a
 * rebind, and executeBindings later reads both values and writes them in one pass. The edit button
 * is located by view id and never bound. With no observed fields, the texts refresh only after
 * setData or invalidateAll.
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
 * The profile header: name, e-mail and the edit button (wired by the adapter).
 */
public class HolderProfileHeaderMainBindingImpl extends HolderProfileHeaderMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit button has no binding tag, so mapBindings finds it by R.id.editButton and
        // stores it at index 4.
        sViewsWithIds.put(R.id.editButton, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public HolderProfileHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, of which indexes 0, 2, 3 and 4 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HolderProfileHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to accountNameText, slot 4 to editButton and slot 3 to emailText, in the
        // parent constructor's order.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tags cleared; editButton was found by id and carries no
        // binding tag.
        this.mboundView0.setTag(null);
        this.accountNameText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // The first pass runs with mData null, which leaves both texts empty.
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
        // Only BR.data is handled; a model of the wrong type fails the cast with
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified before the rebind is scheduled, so the views still show the old
        // texts at that moment.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and resetting the flags together means a setData during this pass sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.account.profile.vms.ProfileHeaderMainVm data = mData;
        // Both getters are skipped when data is null. Example: after setData(null),
        // dataAccountName and dataEmail are both null and both views end up empty.
        var dataAccountName = data != null ? data.getAccountName() : null;
        var dataEmail = data != null ? data.getEmail() : null;
        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // one, so repeating a pass with the same model does not reset the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameText, dataAccountName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, dataEmail);
    }
}
