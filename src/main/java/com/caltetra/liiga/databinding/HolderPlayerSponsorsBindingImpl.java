/*
 * Loads the two sponsor images of a PlayerSponsorHolderVm through the bound ImageLoaderDelegate.
 * The model exposes each image source as an ObservableField, and executeBindings registers a
 * listener on each. Replacing a field's value therefore dirties the binding on its own, and the
 * images reload without another setData. The five dirty bits are the two observed fields, data,
 * imageLoader and full rebind, and any of them reloads both images.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderPlayerSponsorsBindingImpl extends HolderPlayerSponsorsBinding {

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
    // dirty bits: 0x1L observed field 0, 0x2L observed field 1, 0x4L data, 0x8L imageLoader, 0x10L full rebind
    private long mDirtyFlags = -1L;

    public HolderPlayerSponsorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are indexed: the LinearLayout root at 0 and the two sponsor images at 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderPlayerSponsorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two listener slots that updateRegistration uses
        // for the first and second image source fields.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstSponsorImage.setTag(null);
        this.secondSponsorImage.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which also performs the first listener registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and the 0x1f mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // data and imageLoader are the two accepted ids. Any other id returns false.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.player.list.PlayerSponsorHolderVm) variable);
            return true;
        }
        else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.player.list.PlayerSponsorHolderVm data) {
        this.mData = data;
        synchronized(this) {
            // ORs in data bit 0x4, so other pending bits are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader) {
        this.mImageLoader = imageLoader;
        synchronized(this) {
            // Loader bit 0x8. A new loader alone reloads both images from the same sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A field change or setter call during this
            // pass sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.player.list.PlayerSponsorHolderVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Null data yields a null field.
            androidx.databinding.ObservableField<com.caltetra.liiga.presentation.glide.ImageSource> first = data != null ? data.getPlayerFirstSponsorImageSource() : null;
            // Moves slot 0's listener onto this field and drops the one on any earlier field. A
            // null field only removes the old registration. This runs on every pass, so a new
            // model's fields, not the old model's, drive later updates.
            updateRegistration(0, first);
            androidx.databinding.ObservableField<com.caltetra.liiga.presentation.glide.ImageSource> second = data != null ? data.getPlayerSecondSponsorImageSource() : null;
            updateRegistration(1, second);
            // Reads the field's current value at bind time. A missing model and an empty field
            // both pass a null source to loadImageSource.
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.firstSponsorImage, imageLoader, first != null ? first.get() : null);
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.secondSponsorImage, imageLoader, second != null ? second.get() : null);
        }
    }
}
