/*
 * Concrete binding for the player highlight layout. Each setter stores its input, sets a dirty bit
 * and schedules a rebind; executeBindings later copies the PlayerStatItem and loader into the six
 * views in one pass. mDirtyFlags is the shared state, read and cleared under the instance lock so
 * that a setter running during a pass is not lost.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class ViewStatHighlightPlayer2BindingImpl extends ViewStatHighlightPlayer2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L imageLoader, 0x4L full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps the hierarchy into a seven-slot array: the root layout plus six bound views.
     */
    public ViewStatHighlightPlayer2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewStatHighlightPlayer2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing inside PlayerStatItem is observed,
        // so only the setters trigger a rebind. Slots go to parameters by name, not by index
        // order: slot 4 is the player name and slot 3 the value.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.highlightCategory.setTag(null);
        this.highlightPlayerPhoto.setTag(null);
        this.highlightValue.setTag(null);
        this.highlightPlayerName.setTag(null);
        this.highlightTeamLogo.setTag(null);
        this.highlightTeamName.setTag(null);
        // Stores this binding on the root view, so a later bind on that same view finds this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills all views even if no setter is ever
        // called; with no data, that pass writes null to each view.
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
        // Lets generic code set variables by id. An id this layout does not declare returns false
        // and changes nothing; a value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.stats.highlights.PlayerStatItem) variable);
            return true;
        }
        else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.stats.highlights.PlayerStatItem data) {
        this.mData = data;
        synchronized(this) {
            // OR-ing keeps bits from earlier calls. After the first pass, setData followed by
            // setImageLoader gives 0x3, and both are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader) {
        this.mImageLoader = imageLoader;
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
            // Snapshot and clear under the lock, so a setter running during the pass sets a fresh
            // bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.highlights.PlayerStatItem data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // Any of the three bits rebinds all six views; there is no per-variable split, so a new
        // image loader also rewrites the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.highlightCategory, data != null ? data.getStatCategoryStringResId() : null);
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.highlightPlayerPhoto, imageLoader, data != null ? data.getPlayerImageSource() : null);
            // The value is the stat text followed by the unit when there is one: 12 with unit %
            // gives 12%, and with a null unit just 12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightValue, data != null ? data.getStatText() + (data.getStatUnitText() != null ? data.getStatUnitText() : "") : null);
            // The name is first name, one space, last name: A and B give A B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightPlayerName, data != null ? data.getFirstName() + " " + data.getLastName() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.highlightTeamLogo, data != null ? data.getLogoResId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightTeamName, data != null ? data.getTeamName() : null);
        }
    }
}
