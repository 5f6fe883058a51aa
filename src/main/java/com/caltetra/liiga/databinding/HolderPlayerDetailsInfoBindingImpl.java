/*
 * Writes a PlayerInfoVm into nine text views of the player info layout and passes six of those
 * values on to BindingAdapters.goneIfEmpty. setData and invalidateAll record what changed in
 * mDirtyFlags under the object lock and request a rebind. executeBindings, run later, takes and
 * clears the flags and refreshes all nine views when any bit is set. The constructor maps the ten
 * tagged views, gives the nine text views to the base class and schedules the first full bind.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerDetailsInfoBindingImpl extends HolderPlayerDetailsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts and has no views known only by id, so mapBindings
        // maps views by binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderPlayerDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: index 0 is the root LinearLayout and 1 to 9 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HolderPlayerDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the base constructor's alphabetical parameter order, while the indexes
        // follow the layout. So jersey is bindings[1], name [2], role [3], birth date [4], birth
        // place [5], nationality [6], height [7], weight [8] and handedness [9].
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, now that the views are stored.
        this.mboundView0.setTag(null);
        this.playerInfoJersey.setTag(null);
        this.playerInfoName.setTag(null);
        this.playerInfoRole.setTag(null);
        this.playerInfoBirthDate.setTag(null);
        this.playerInfoBirthPlace.setTag(null);
        this.playerInfoNationality.setTag(null);
        this.playerInfoHeight.setTag(null);
        this.playerInfoWeight.setTag(null);
        this.playerInfoHandedness.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with the full-rebind bit, so the first pass fills all views
        // even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set rather than ORed, because a full rebind already refreshes everything the data
            // bit would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The start value -1L also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a caller setting variables by id can tell this
        // layout lacks them.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerInfoVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerInfoVm data) {
        // Stored before the flag is set, so the scheduled pass sees the new object.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable data property before the views are refreshed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no watched observables to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together, so a setData during the pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.PlayerInfoVm data = mData;
        // 0x3 covers both bits: 0x1 from setData and 0x2 from invalidateAll each give a nonzero
        // result.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data object gives every view null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoJersey, data != null ? data.getJersey() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoName, data != null ? data.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoRole, data != null ? data.getRole() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoBirthDate, data != null ? data.getBirthDate() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoBirthPlace, data != null ? data.getBirthPlace() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoNationality, data != null ? data.getNationality() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoHeight, data != null ? data.getHeight() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoWeight, data != null ? data.getWeight() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerInfoHandedness, data != null ? data.getHandedness() : null);
            // Only the six personal details are passed to goneIfEmpty, after their text is set.
            // Jersey, name and role keep whatever visibility they already have. With null data,
            // each call receives null.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoBirthDate, data != null ? data.getBirthDate() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoBirthPlace, data != null ? data.getBirthPlace() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoNationality, data != null ? data.getNationality() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoHeight, data != null ? data.getHeight() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoWeight, data != null ? data.getWeight() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.playerInfoHandedness, data != null ? data.getHandedness() : null);
        }
    }
}
