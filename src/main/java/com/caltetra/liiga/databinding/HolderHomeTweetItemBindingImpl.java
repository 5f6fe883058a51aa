/*
 * Fills one tweet row from a TweetItemVm. The published time and tweet text go into two text
 * views, the first image URL is loaded into an ImageView through the image loader, and the video
 * web view is shown or hidden depending on whether a video URL exists. Setters record the change
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the same lock and rewrites only the views whose mask matches.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the tweet time, text, first image and shows the video view only for a tweet with a video. The bits are 0x1 data, 0x2 imageLoader, 0x4 full rebind.
 */
public class HolderHomeTweetItemBindingImpl extends HolderHomeTweetItemBinding {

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
    private final android.widget.ImageView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public HolderHomeTweetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of indexed views; mapBindings fills bindings[0..4], and the private
        // constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HolderHomeTweetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[4] become the superclass fields tweetText and videoWebView; 0
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tweetText.setTag(null);
        this.videoWebView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if no variable is ever set.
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
        // 4 and 16 are the same ids that setData and setImageLoader pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (4 == variableId) {
            setData((com.caltetra.liiga.presentation.ui.home.feeds.list.TweetItemVm) variable);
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
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.home.feeds.list.TweetItemVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // With no observable fields registered, edits inside the view model reach the views only
        // through setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.home.feeds.list.TweetItemVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // 0x7 includes the loader bit, so replacing only the loader reloads the image. For
        // example, dirty 0x2 & 0x7 = 0x2 runs this block, while 0x2 & 0x5 = 0 skips the text block
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String imageUrl = null;
            // Only the first URL is used. With null data or an empty array, imageUrl stays null
            // and goneIfNull hides the image.
            if (data != null && data.getImageUrls().length > 0) {
                imageUrl = data.getImageUrls()[0];
            }
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.remoteImageUrl(this.mboundView3, imageLoader, imageUrl);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.mboundView3, imageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String publishedText = null;
            java.lang.CharSequence tweetText = null;
            java.lang.String videoUrl = null;
            if (data != null) {
                publishedText = data.getPublishedText();
                tweetText = data.getTweetText();
                videoUrl = data.getVideoUrl();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, publishedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetText, tweetText);
            // Only visibility depends on videoUrl here; this method does not hand the URL to the
            // WebView.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.videoWebView, videoUrl);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
