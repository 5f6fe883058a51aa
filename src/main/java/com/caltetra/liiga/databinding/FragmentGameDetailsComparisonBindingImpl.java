/*
 * Holds the comparison screen's two variables and maps its root FrameLayout, RecyclerView and
 * ProgressBar. setImageLoader and setVm each OR in their own dirty bit and request a rebind, while
 * invalidateAll replaces the flags with 0x4. executeBindings snapshots and clears the bits under
 * the lock, then reads both variables. No observables are registered, so only the setters and
 * invalidateAll make the binding dirty.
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
 * Binding for R.layout.fragment_game_details_comparison. The fragment sets vm and imageLoader; the list is filled by its adapter.
 */
public class FragmentGameDetailsComparisonBindingImpl extends FragmentGameDetailsComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list and progress bar have ids but no binding expressions, so they are found by id
        // into slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beforeGameComparisonRecyclerView, 1);
        sViewsWithIds.put(R.id.beforeGameProgressBar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, list 1, progress bar 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailsComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither variable is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit after the two variable bits; together they form the 0x7 mask used in
            // executeBindings.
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
        // Only imageLoader and vm are accepted; any other id returns false.
        if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        } else if (BR.vm == variableId) {
            setVm((com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // ORs in 0x1, so a pending vm bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in 0x2, so a pending image-loader bit (0x1) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so hasPendingBindings is false once the pass has
        // started.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {

        }
    }
}
