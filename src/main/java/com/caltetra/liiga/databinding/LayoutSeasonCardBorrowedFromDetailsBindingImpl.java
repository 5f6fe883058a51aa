/*
 * Fills two text views inside a linear layout from one SeasonCardVm: the owner's name goes into
 * the season_card_borrowed_from string and the share expiry date into season_card_share_expires.
 * Setters store a variable, OR its bit into mDirtyFlags under the object's lock, notify listeners
 * and request a rebind. executeBindings then takes and clears the flags and writes both texts. The
 * constructor maps three views, clears their tags and calls invalidateAll so the first pass is
 * already scheduled.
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
 * Sets the views of R.layout.layout_season_card_borrowed_from_details from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class LayoutSeasonCardBorrowedFromDetailsBindingImpl extends LayoutSeasonCardBorrowedFromDetailsBinding {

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
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    /**
     * Non-zero means a pass is pending; the -1L start is replaced by 0x4L in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutSeasonCardBorrowedFromDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSeasonCardBorrowedFromDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker the layout used for mapping, so the view carries no
        // leftover tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false without changing any state, so callers can offer this
        // binding variables it does not declare.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardVm) variable);
        }
        else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardVm Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: setData then setImageLoader with no pass in between leaves the flags at
            // 0x3L, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the super constructor got a count of 0, so no
        // field event can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block lets a setter that runs during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // mData is read once into a local, so both texts come from the same view model even if
        // setData runs mid-pass.
        if (data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mboundView1.getResources().getString(R.string.season_card_borrowed_from, data.getOwnerName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.season_card_share_expires, data.getShareExpirationDate()));
        } else {
            // With no data both texts are set to null, so the views show no text from an earlier
            // card.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
