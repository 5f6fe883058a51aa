/*
 * Feeds the genders adapter into the profile gender dropdown. setGenders stores the adapter, sets
 * bit 0x2 under the lock and schedules a pass, while invalidateAll, which the constructor calls,
 * sets 0x4. executeBindings swaps the flags to zero and calls setAdapter with the current adapter,
 * whichever bit was set.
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
 * The gender dropdown of the profile form; genders is its adapter.
 */
public class ViewProfileAdditionalGenderFormBindingImpl extends ViewProfileAdditionalGenderFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the views only by their binding tags.
        sViewsWithIds = null;
    }
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public ViewProfileAdditionalGenderFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, of which the constructor reads indices 0 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewProfileAdditionalGenderFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is passed as the picker and index 0 as the text input layout.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]);
        this.ProfileEditGenderPicker.setTag(null);
        this.genderLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass sets the adapter even if setGenders is never
        // called.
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
        // Any other id returns false; a value for BR.genders that is not an ArrayAdapter fails the
        // cast.
        if (BR.genders == variableId) {
            setGenders((android.widget.ArrayAdapter<java.lang.CharSequence>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGenders(@Nullable android.widget.ArrayAdapter<java.lang.CharSequence> Genders) {
        this.mGenders = Genders;
        synchronized(this) {
            // OR keeps a pending 0x4, so setting genders before the first pass leaves the flags at
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.genders);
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
        android.widget.ArrayAdapter<java.lang.CharSequence> genders = mGenders;
        // Until setGenders runs, mGenders is null and null is what goes to setAdapter.
        this.ProfileEditGenderPicker.setAdapter(genders);
    }
}
