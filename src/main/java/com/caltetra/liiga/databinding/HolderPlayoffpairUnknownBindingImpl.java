/*
 * Implements the playoff-pair binding. The constructor caches the six views found by mapBindings,
 * then marks everything dirty so the first pass fills them. setData and setImageLoader store their
 * variable, OR their bit into mDirtyFlags under the lock, notify listeners and request a rebind.
 * executeBindings later takes and clears the flags and refreshes only the views whose inputs
 * changed. A missing logo falls back to R.drawable.logo_unknown.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the known teams' logos and names and the first game's start date. The bits are 0x1 data, 0x2 imageLoader, 0x4 full rebind.
 */
public class HolderPlayoffpairUnknownBindingImpl extends HolderPlayoffpairUnknownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public HolderPlayoffpairUnknownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views, filling bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderPlayoffpairUnknownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that data binding used to match this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops the other bits, which is fine because 0x4 alone
                // passes both masks in executeBindings: 0x4 & 0x7 and 0x4 & 0x5 are both non-zero.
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
        boolean variableSet = true;
        // 4 and 16 are the ids that setData and setImageLoader notify with. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setData((com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairUnknownVm) variable);
        }
        else if (16 == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairUnknownVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable matches for data.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.playoffs.list.PlayoffPairUnknownVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // The logos depend on both variables, so the mask 0x7 covers the data, imageLoader and
        // full-rebind bits.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Integer team1Logo = null;
            java.lang.Integer team2Logo = null;
            if (data != null) {
                team1Logo = data.getTeam1Logo();
                team2Logo = data.getTeam2Logo();
            }
            // A null team logo id, or null data, loads R.drawable.logo_unknown instead.
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView1, imageLoader, team1Logo != null ? team1Logo : (java.lang.Object) com.caltetra.liiga.R.drawable.logo_unknown);
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView4, imageLoader, team2Logo != null ? team2Logo : (java.lang.Object) com.caltetra.liiga.R.drawable.logo_unknown);
        }
        // 0x5 leaves out the imageLoader bit. Setting only the loader (flags 0x2) reloads the
        // logos but leaves the texts alone, because 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // With null data all three texts are set to null, which clears what a previous pair
            // showed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getTeam1Name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getTeam2Name() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data != null ? data.getStartsAtText() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
