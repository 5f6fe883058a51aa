/*
 * Copies the content object's image, title and text resource ids into an image view and two text
 * views. It also shows or hides the close button according to the displayCloseButton value.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of the bits under a lock, clears them, and runs each of its two update blocks only when
 * one of that block's bits is set. The constructor maps six views and calls invalidateAll so the
 * first pass runs both blocks.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the page content (image, title, text) and shows the close button only when displayCloseButton is true.
 */
public class FragmentOnBoardingLocationBindingImpl extends FragmentOnBoardingLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The give-permission button is located by its id into slot 5, while slots 0 to 4 come
        // from bound views; that is why mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.givePermissionButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits: 0x1 content, 0x2 displayCloseButton, 0x4 image loader, 0x8 full invalidate; -1 sets
     * every bit so pending work is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnBoardingLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // closeButton came from bound slot 1 and gets its tag cleared like the other bound views;
        // givePermissionButton, found by id, is not touched.
        this.closeButton.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough, since both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrong-typed value for a known id throws ClassCastException
        // at the cast.
        if (com.caltetra.liiga.BR.content == variableId) {
            setContent((com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent) variable);
        }
        else if (com.caltetra.liiga.BR.displayCloseButton == variableId) {
            setDisplayCloseButton((java.lang.Boolean) variable);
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
    public void setContent(@Nullable com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.content);
        super.requestRebind();
    }

    @Override
    public void setDisplayCloseButton(@Nullable java.lang.Boolean DisplayCloseButton) {
        this.mDisplayCloseButton = DisplayCloseButton;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost to a pass that is zeroing
            // the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.displayCloseButton);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.imageLoader);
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
            // Zeroing in the same locked step lets setters called during view updates queue a
            // further pass.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent content = mContent;
        int imgResId = 0;
        java.lang.Integer titleResId = null;
        java.lang.Integer textResId = null;
        // 0x9 is content plus invalidate. After setContent alone the flags are 0x1, and 0x1 & 0x9
        // = 1, so the content views update; the close button block is skipped because 0x1 & 0xa =
        // 0.
        if ((dirtyFlags & 0x9L) != 0) {
            if (content != null) {
                imgResId = content.getImgResId();
                titleResId = content.getTitleResId();
                textResId = content.getTextResId();
            }
            // Null content leaves imgResId at 0, so the image view keeps its drawable while both
            // texts receive null ids.
            if (imgResId != 0) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.setDrawableResId(this.mboundView2, imgResId);
            }
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView3, titleResId);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView4, textResId);
        }
        // 0xa is displayCloseButton (0x2) plus invalidate (0x8); after setDisplayCloseButton
        // alone, 0x2 & 0xa = 2, so only the visibility call runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value reaches goneUnless as
            // false.
            boolean displayCloseButton = androidx.databinding.ViewDataBinding.safeUnbox(mDisplayCloseButton);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.closeButton, displayCloseButton);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): displayCloseButton
        flag 2 (0x4L): imageLoader
        flag 3 (0x8L): null
    flag mapping end*/
}
