/*
 * Keeps the favourite check box in step with the view model's favourite state. Three dirty bits
 * drive it: 0x1 when the observed favourite field changes, 0x2 when a new view model is set, and
 * 0x4 for a full rebind. A pass that sees any of them re-reads the field, moves the single
 * observer slot onto it, and sets the toggle's visibility and checked state. The toggle is found
 * by its binding tag at slot 1; the other views are only looked up by id.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class FragmentTeamBindingImpl extends FragmentTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 2 because slot 0 is the root and slot 1 is the favourite toggle, which
        // has no id entry here and is mapped through its binding tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolBarTitle, 3);
        sViewsWithIds.put(R.id.teamLogoImageView, 4);
        sViewsWithIds.put(R.id.playersRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L observed field 0, 0x2L vm, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public FragmentTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the toggle and the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration uses for the favourite ObservableField.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the toggle's binding tag now that mapBindings has found it.
        this.favoriteTeamToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone forces a full rebind, because executeBindings tests against 0x7.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.team.TeamViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.team.TeamViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x2 marks only the model as changed; the new model's favourite field is picked
            // up on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 1) {
            // The slot's bit is 1L << localFieldId, so slot 0 sets 0x1, which executeBindings
            // catches through its 0x7 mask. Returning true makes the binding request a rebind.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots and specific property ids cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.team.TeamViewModel vm = mVm;
        // The 0x7 mask covers all three bits, so a field change, a new model or a full rebind each
        // re-run this block.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null field, which in turn gives a null favourite state.
            androidx.databinding.ObservableField<Boolean> favorite = vm != null ? vm.isFavoriteTeamState() : null;
            // Moves slot 0's listener to the current field and drops the one on a previous model's
            // field; a null field only removes the old listener.
            updateRegistration(0, favorite);
            Boolean isFavorite = favorite != null ? favorite.get() : null;
            // The toggle shows only once the favourite state is known, i.e. where teams can be favoured.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.favoriteTeamToggle, isFavorite);
            // Boolean.TRUE.equals maps null to false, so an unknown state leaves the box unchecked
            // instead of failing on unboxing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteTeamToggle, Boolean.TRUE.equals(isFavorite));
        }
    }
}
