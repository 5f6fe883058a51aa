/*
 * Pushes a PeriodsItemVm and an image loader into the 17 views of the periods layout: a root row,
 * two logo images and fourteen text views. Indices 1 to 8 hold the home team and 9 to 16 the away
 * team. Each setter stores its value, sets a dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the bits under a lock; if any bit was set, it rewrites every
 * view from the current model. A null model blanks every text and image instead.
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
 * Binding for R.layout.holder_periods: goals by period, overtime, shootout and total.
 */
public class HolderPeriodsBindingImpl extends HolderPeriodsBinding {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings finds all seventeen
     * views by their binding tags alone.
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
    /**
     * Home logo at index 1; the away logo is at index 9. When the model is null, both are cleared
     * with setImageDrawable(null).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Indices 2 to 8 hold the home name, periods 1 to 3, overtime, shootout and total. Indices 10
     * to 16 repeat that order for the away team.
     */
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView10;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView11;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView12;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView13;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView14;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView15;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView16;
    /**
     * Bit 0x1 marks data, 0x2 the image loader and 0x4 a full rebind. Starting at -1L sets every
     * bit until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HolderPeriodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of tagged views, indices 0 to 16, returned in the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HolderPeriodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its index, and its tag is cleared once captured, so the tag used
        // for lookup is free again.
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
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.lib.views.LiigaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.caltetra.lib.views.LiigaTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.caltetra.lib.views.LiigaTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caltetra.lib.views.LiigaTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caltetra.lib.views.LiigaTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.caltetra.lib.views.LiigaTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.caltetra.lib.views.LiigaTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.caltetra.lib.views.LiigaTextView) bindings[16];
        this.mboundView16.setTag(null);
        // Attaches this binding to the root, so a later lookup on that root finds it instead of
        // creating another.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no setter runs. With
        // no model yet, that pass blanks them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit already covers both variable
            // bits in the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added since the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variables this layout declares. Any other id returns false
        // and changes nothing, so generic callers can tell the variable is unused here.
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsItemVm) variable);
            return true;
        } else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsItemVm Data) {
        // Stores the model first, then sets bit 0x1 under the lock. notifyPropertyChanged informs
        // listeners on this binding, and requestRebind schedules executeBindings instead of
        // binding immediately.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Sets bit 0x2. The pass tests the combined mask, so replacing only the loader still
            // reloads both logos and rewrites every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // ever marks the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs while views are being
            // written sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the whole pass uses one model and one loader.
        com.caltetra.liiga.presentation.ui.gamedetails.stats.vms.PeriodsItemVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // 0x7 covers all three bits. Example: setData followed by setImageLoader before the frame
        // leaves 0x3, and this single pass rebinds all sixteen child views.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                // Logos are loaded through loadDrawable with the current loader and the model's
                // resource id; texts are written with TextViewBindingAdapter.setText.
                com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView1, imageLoader, data.getHomeTeamLogoResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getHomeTeamName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getHomeTeamPeriod1Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.getHomeTeamPeriod2Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getHomeTeamPeriod3Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data.getHomeTeamPeriodOTGoals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, data.getHomeTeamPeriodPSGoals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, data.getHomeTeamPeriodTotalGoals());
                com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView9, imageLoader, data.getAwayTeamLogoResId());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, data.getAwayTeamName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, data.getAwayTeamPeriod1Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, data.getAwayTeamPeriod2Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, data.getAwayTeamPeriod3Goals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, data.getAwayTeamPeriodOTGoals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, data.getAwayTeamPeriodPSGoals());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, data.getAwayTeamPeriodTotalGoals());
            } else {
                // With a null model both logos are cleared directly and every text is set to null,
                // so no values from an earlier model remain on screen.
                this.mboundView1.setImageDrawable(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, null);
                this.mboundView9.setImageDrawable(null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, null);
            }
        }
    }
}
