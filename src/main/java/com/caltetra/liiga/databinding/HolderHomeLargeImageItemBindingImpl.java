/*
 * Fills a four-view feed row (root layout, image, date text and title text) from a
 * LargeImageItemVm and an image loader. The setters raise dirty bits and request a rebind.
 * executeBindings then splits the work into two groups with different masks. The image reacts to
 * the model, the loader or a full invalidation, while the texts react only to the model or a full
 * invalidation. A null model does not stop binding: the image adapter gets a null url and both
 * texts are set to null.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the item image, date and title. The bits are 0x1 data, 0x2 imageLoader, 0x4 full rebind.
 */
public class HolderHomeLargeImageItemBindingImpl extends HolderHomeLargeImageItemBinding {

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
    /**
     * Holds -1L only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public HolderHomeLargeImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, image at 1, date at 2 and title at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderHomeLargeImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root, so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops pending variable bits. But 0x4 alone passes both the 0x7
                // and the 0x5 masks, so everything is rebound.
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
        // Starts true and flips to false only when the id matches neither variable.
        boolean variableSet = true;
        // Id 4 selects the model and id 16 the image loader. The setters report these same numbers
        // through notifyPropertyChanged, so the two places must stay in step.
        if (4 == variableId) {
            setData((com.caltetra.liiga.presentation.ui.home.feeds.list.LargeImageItemVm) variable);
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
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.home.feeds.list.LargeImageItemVm Data) {
        this.mData = Data;
        synchronized(this) {
            // After construction the flags become 0x4 | 0x1 = 0x5, which passes both masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Example: a change of loader alone leaves 0x2. Then 0x2 & 0x7 = 0x2 reloads the
            // image, while 0x2 & 0x5 = 0 leaves date and title alone.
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
            // The flags are copied and zeroed in one locked step, so a setter running mid-bind
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.home.feeds.list.LargeImageItemVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // The image depends on both variables, hence all three bits are in the mask.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String url = null;
            // A null model leaves url null, and it is still passed on, so the adapter receives
            // null rather than being skipped.
            if (data != null) {
                url = data.getImageUrl();
            }
            // Called even when imageLoader is null; the adapter gets whichever loader is currently
            // stored.
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.mboundView1, imageLoader, url);
        }
        // 0x5 is the model bit plus the invalidation bit. The loader bit is left out because the
        // texts do not use the loader.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String dateText = null;
            java.lang.String titleText = null;
            if (data != null) {
                dateText = data.getDateText();
                titleText = data.getTitleText();
            }
            // Null texts also go through TextViewBindingAdapter.setText, which empties the views
            // instead of keeping the old values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
