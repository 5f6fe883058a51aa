/*
 * Caches the six views of the award-winner layout and fills them from the AwardWinnerVm. Setters
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, and when any is set and data is non-null, it writes the rank text, team logo,
 * player image, jersey text and player name. Bit 0x1 marks a data change, 0x2 an image-loader
 * change and 0x4 a full invalidation. The binding has no observable fields, so only setter calls
 * or invalidateAll cause a refresh.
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
 * Binding for R.layout.holder_game_stats_award_winner.
 */
public class HolderGameStatsAwardWinnerBindingImpl extends HolderGameStatsAwardWinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor separately id-mapped views exist, so mapBindings finds
        // every view only by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows the value to 0x4,
     * which still counts as pending.
     */
    private long mDirtyFlags = -1L;

    public HolderGameStatsAwardWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of six views indexed by binding tag,
        // with index 0 the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderGameStatsAwardWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker that mapBindings used to find the view, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so that a later bind on that view returns this same
        // instance.
        setRootTag(root);
        // Schedules the first fill of the views; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending bits with 0x4 alone; this is enough because executeBindings
            // refreshes every view for any bit in 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting, for example 0x1 after a lone setData.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic variable ids from BR to the typed setters; it returns false for an id
        // this layout does not declare, and the value is not applied.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.AwardWinnerVm) variable);
            return true;
        } else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.AwardWinnerVm Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps the bits from earlier setter calls until the next executeBindings
            // clears them all together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding; requestRebind lets several setter calls
        // before the next frame share one executeBindings.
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
        // No observable fields are registered (the local field count is 0), so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so a setter that runs during the view
        // writes sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals so the whole pass uses one consistent pair, even if
        // a setter runs meanwhile.
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.AwardWinnerVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // The mask 0x7 is 0x1 | 0x2 | 0x4, so any change refreshes all five views; for example,
        // flags 0x2 from setImageLoader alone still rewrites every text.
        if ((dirtyFlags & 0x7L) != 0) {
            // With null data nothing is written, and the views keep whatever they showed before.
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getRankText());
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.mboundView2, data.getTeamLogoResId());
                // The loader held by this binding is passed with the source, so swapping the
                // loader only takes effect on a rebind.
                com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.mboundView3, imageLoader, data.getPlayerImageSource());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.getPlayerJerseyText());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getPlayerNameText());
            }
        }
    }
}
