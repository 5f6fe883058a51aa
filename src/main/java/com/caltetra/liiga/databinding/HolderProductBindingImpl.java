/*
 * Binds a product row: an image loaded from a URL, three texts, and an enabled state on the root
 * view that also sets its alpha. setData and setImageLoader store their variable, set bit 0x1 or
 * 0x2 in mDirtyFlags and request a rebind, and invalidateAll sets 0x4. executeBindings clears the
 * flags under the lock and then writes all five views on every pass, without checking which bits
 * were set. Null data gives null texts and an enabled root.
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
 * Sets the views of R.layout.holder_product from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class HolderProductBindingImpl extends HolderProductBinding {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    /**
     * -1 keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public HolderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root LinearLayout and its four bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work, which hasPendingBindings reports.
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
        // The cast throws ClassCastException if a value of the wrong type arrives under these ids.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.products.available.ProductItemVm) variable);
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
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.products.available.ProductItemVm Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock so the bit is not lost if executeBindings is clearing the flags
            // at the same moment.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared here but not tested below; only hasPendingBindings reads them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.available.ProductItemVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // Null data passes a null URL to remoteImageUrl.
        com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.mboundView1, imageLoader, data != null ? data.getImageUrl() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data != null ? data.getProductTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data != null ? data.getPriceText() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data != null ? data.getPurchaseText() : null);
        // The row is enabled unless getEnabled() returns Boolean.FALSE. True, null and null data
        // all enable it, since !FALSE.equals(null) is true. A disabled row gets alpha 0.4F.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.enableWithAlpha(this.mboundView0, data == null || !java.lang.Boolean.FALSE.equals(data.getEnabled()), 0.4F);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
