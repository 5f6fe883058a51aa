/*
 * Fills the player row from its two variables. Each setter stores the value, sets its dirty bit,
 * notifies property listeners and requests a rebind. executeBindings later takes the collected
 * bits under the lock, clears them, and pushes the photo source, jersey and name into the views.
 * No observable fields are watched, so the row refreshes only after a setter call or
 * invalidateAll. Construction maps the tagged views out of the inflated tree and invalidates
 * everything, so the first pass binds all views.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderTeamPlayerBindingImpl extends HolderTeamPlayerBinding {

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

    public HolderTeamPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's tagged views into an array of four: index 0 is the root
        // LinearLayout, then photo, jersey and name, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HolderTeamPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used by the mapping pass and leaves each view's
        // tag free; setRootTag then records this binding on the root so bind can find it again.
        this.mboundView0.setTag(null);
        this.playerImage.setTag(null);
        this.playerJersey.setTag(null);
        this.playerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because the full-rebind bit alone is enough: the 0x7 mask
            // in executeBindings includes it.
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
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.team.list.PlayerItemVm) variable);
            return true;
        }
        else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.team.list.PlayerItemVm data) {
        this.mData = data;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // flags in one step; a bit set after that step simply triggers the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.team.list.PlayerItemVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // Any of the three bits rebinds all three views; for example, a lone setImageLoader (0x2)
        // still resets jersey and name from the current data.
        if ((dirtyFlags & 0x7L) != 0) {
            // With data null, each view is handed a null value rather than left untouched.
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.playerImage, imageLoader, data != null ? data.getPlayerImageSource() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerJersey, data != null ? data.getPlayerJersey() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerName, data != null ? data.getPlayerName() : null);
        }
    }
}
