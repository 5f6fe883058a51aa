/*
 * Puts the content object's image, title and text resource ids into one image view and two text
 * views. Setters record a value, set a bit in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits under a lock and rebinds only when the content bit or the invalidate
 * bit is present. The constructor maps four views, clears their tags and finishes with
 * invalidateAll, so content is applied on the first pass.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the page content: image, title and text resource ids.
 */
public class FragmentOnBoardingWelcomeScreenBindingImpl extends FragmentOnBoardingWelcomeScreenBinding {

    /**
     * No included layouts and no id-only views exist here, so both tables are null and mapBindings
     * fills slots 0 to 3 from bound views alone.
     */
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * 0x1 is content, 0x2 the image loader and 0x4 invalidate; starting at -1 marks every bit, so
     * pending bindings are reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnBoardingWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single invalidate bit, which the content mask 0x5
                // already covers.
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
        // Returns false for any id not used by this layout; a mistyped value for a known id fails
        // with ClassCastException.
        if (com.caltetra.liiga.BR.content == variableId) {
            setContent((com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent) variable);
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
            // Sets the bit under the lock shared with executeBindings, so a concurrent pass either
            // sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.content);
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
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under one lock lets setters run during the view updates without
            // losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.onboarding.OnBoardingScreenContent content = mContent;
        int imgResId = 0;
        java.lang.Integer titleResId = null;
        java.lang.Integer textResId = null;
        // 0x5 combines content (0x1) and invalidate (0x4). Flags of 0x1 give 0x1 & 0x5 = 1 and the
        // views update; flags of 0x2 from setImageLoader alone give 0 and nothing is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (content != null) {
                imgResId = content.getImgResId();
                titleResId = content.getTitleResId();
                textResId = content.getTextResId();
            }
            // Null content keeps imgResId at 0, so the drawable adapter is skipped and the image
            // stays as it was; the texts are passed null ids.
            if (imgResId != 0) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.setDrawableResId(this.mboundView1, imgResId);
            }
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView2, titleResId);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView3, textResId);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
