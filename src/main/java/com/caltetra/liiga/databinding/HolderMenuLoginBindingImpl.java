/*
 * Shows the login row's text from a MenuItemIsLoggedInVm in one text view. The two setters store
 * their value, set a bit in mDirtyFlags under the lock and request a rebind. executeBindings
 * consumes the bits and rewrites the text only for data or full-rebind bits. The image loader is
 * held but plays no part in the views.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the row from its list item (data).
 */
public class HolderMenuLoginBindingImpl extends HolderMenuLoginBinding {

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
    private final android.widget.TextView mboundView1;
    /**
     * Begins with all bits set; the constructor's invalidateAll resets it to 0x4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public HolderMenuLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 indexed views, the root LinearLayout and the login TextView, read back by index in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderMenuLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row's text is set once after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than or-ing drops pending bits, but 0x4 already satisfies the
                // 0x5 mask.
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
        // Any id other than data or imageLoader returns false and is ignored.
        if (com.caltetra.liiga.BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.menu.list.MenuItemIsLoggedInVm) variable);
        }
        else if (com.caltetra.liiga.BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.menu.list.MenuItemIsLoggedInVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of BR.data; the views change only when the requested rebind runs.
        notifyPropertyChanged(com.caltetra.liiga.BR.data);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields there is never anything to react to, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock ensures a bit set concurrently by a setter survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.menu.list.MenuItemIsLoggedInVm data = mData;
        // The mask 0x5 admits data and full rebind. A loader-only change gives 0x2 & 0x5 = 0, so
        // the text stays.
        if ((dirtyFlags & 0x5L) != 0) {
            // When data is null the text becomes null, so a recycled row shows no old login text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data != null ? data.getLoginText() : null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
