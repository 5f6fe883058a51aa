/*
 * Maps the referee layout's views and runs the binding lifecycle without binding any data.
 * sViewsWithIds finds the four child views by android id, and they are handed to the base
 * constructor; this class keeps only the root LinearLayout. The layout declares no variables and
 * no observed fields, so setVariable and onFieldChange always return false. executeBindings only
 * clears the single dirty bit that invalidateAll sets.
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
 * Binding for R.layout.view_lineup_referee; LineupRefereeView sets the views itself.
 */
public class ViewLineupRefereeBindingImpl extends ViewLineupRefereeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each android id to its slot in the bindings array: 1 image, 2 jersey, 3 name, 4
        // role. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refereeImageView, 1);
        sViewsWithIds.put(R.id.refereeJerseyTextView, 2);
        sViewsWithIds.put(R.id.refereeNameTextView, 3);
        sViewsWithIds.put(R.id.refereeRoleText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Only 0x1, the full-invalidate bit, is used. The starting value of -1 marks the binding
     * pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ViewLineupRefereeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four id-mapped child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLineupRefereeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared and then reused by setRootTag to hold this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only bit in use; the rebind that follows just clears it, because nothing is
            // bound.
            mDirtyFlags = 0x1L;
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
        // With no declared variables, every id is rejected and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here makes hasPendingBindings report false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The block under this check is empty, so a pass changes no view.
        if ((dirtyFlags & 0x1L) != 0) {

        }
    }
}
