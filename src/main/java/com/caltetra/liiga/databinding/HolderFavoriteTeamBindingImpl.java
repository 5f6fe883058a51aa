/*
 * Binds one team tile: the logo gets the team's drawable resource, the mark depends on whether the
 * team is a favourite, and the root FrameLayout takes the selected state from the same test.
 * setData stores the model, flags bit 0x1 under the lock and requests a rebind. executeBindings
 * takes and clears the flags and redoes all three view updates whenever the data bit or the
 * full-rebind bit is set.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderFavoriteTeamBindingImpl extends HolderFavoriteTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderFavoriteTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: the root at 0, the logo at 1 and the mark at 2; indices 1
        // and 2 are handed up to the base constructor as its public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderFavoriteTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base constructor has already stored these views, so their tags can be cleared here.
        this.favoriteTeamLogo.setTag(null);
        this.favoriteTeamMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.data is known; the method returns true once setData has run and false for any
        // other id.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamVm data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.teams.FavoriteTeamsSelectionViewModel.FavoriteTeamVm data = mData;
        // Mask 0x3 means data or full rebind; the first pass after construction has 0x2 set, so
        // the tile is drawn even before setData.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the logo adapter gets null and both flags below get false, the same
            // as for a team that is not a favourite.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.favoriteTeamLogo, data != null ? data.getTeamLogoResId() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.favoriteTeamMark, data != null && data.isFavoriteTeam());
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.isSelected(this.mboundView0, data != null && data.isFavoriteTeam());
        }
    }
}
