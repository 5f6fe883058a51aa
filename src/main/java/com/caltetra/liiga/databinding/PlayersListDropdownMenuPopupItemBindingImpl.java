/*
 * Shows a PlayerDropDownMenuItem in a single text view: its name as text, in bold when the item's
 * player id is null and in normal style otherwise. setMenuItem sets bit 0x1 and invalidateAll sets
 * 0x2, each scheduling a rebind. executeBindings takes and clears both bits under the lock and
 * writes the view when either is set. No observables are watched, so only a new menu item or a
 * full invalidate changes the view.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.players_list_dropdown_menu_popup_item: one row of the shot map's player filter; team rows have no player id.
 */
public class PlayersListDropdownMenuPopupItemBindingImpl extends PlayersListDropdownMenuPopupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id, because the only view, the root, sits at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public PlayersListDropdownMenuPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PlayersListDropdownMenuPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.caltetra.lib.views.LiigaTextView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any other id is rejected with false.
        if (BR.menuItem == variableId) {
            setMenuItem((com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMenuItem(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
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
        com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItem menuItem = mMenuItem;
        // 0x3 covers a new item (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item nothing is written, so the row keeps whatever name and typeface it
            // showed last.
            if (menuItem != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, menuItem.getName());
                // A null family with a style asks the platform for its default typeface in that
                // style. For example, a null playerId gives Typeface.BOLD.
                this.mboundView0.setTypeface(null, menuItem.getPlayerId() == null ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            }
        }
    }
}
