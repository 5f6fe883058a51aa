/*
 * Applies a player view model to the stats details layout in two phases. First, setters and holder
 * callbacks mark bits in mDirtyFlags and ask for a rebind. Then executeBindings swaps the bits out
 * under the lock, re-registers the five holders in slots 0 to 4 and sets the logo, photo, badge,
 * loading indicator and header background from their values. Bits 0x1 to 0x10 are the holders,
 * 0x20 the image loader, 0x40 the view model and 0x80 a full rebind.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class FragmentPlayerStatsDetailsBindingImpl extends FragmentPlayerStatsDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill indices 6 to 8 of the bindings array, after the root and the five
        // bound views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolBarTitle, 7);
        sViewsWithIds.put(R.id.playerDetailsRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L observed field 0, 0x2L observed field 1, 0x4L observed field 2, 0x8L observed field 3, 0x10L observed field 4, 0x20L imageLoader, 0x40L viewModel, 0x80L full rebind
    private long mDirtyFlags = -1L;

    public FragmentPlayerStatsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views from root into the array that the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerStatsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, the same count as the registrations in
        // executeBindings and the bound in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerHeader.setTag(null);
        this.playerTeamLogo.setTag(null);
        this.playerPhoto.setTag(null);
        this.playerRookieBadge.setTag(null);
        this.playerLoading.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first pass set every view even before any variable
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only non-zero matters to executeBindings, so 0x80 alone stands for every bit.
            mDirtyFlags = 0x80L;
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

    /**
     * Each recognised BR id is cast to its declared type and forwarded; any other id returns false
     * and leaves the binding as it was.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.player.PlayerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader) {
        this.mImageLoader = imageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imageLoader);
        // Listeners of this binding hear of the change at once, but the views update only when the
        // scheduled executeBindings runs.
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.player.PlayerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 5) {
            synchronized(this) {
                // Example: slot 1, the photo holder, sets 1L << 1 = 0x2; a true return makes the
                // base class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock means bits set during the updates below
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.player.PlayerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xffL) != 0) {
            androidx.databinding.ObservableInt teamLogo = viewModel != null ? viewModel.getTeamLogoResId() : null;
            // A null holder, as when no view model is set, removes any listener from that slot, so
            // slot n always mirrors bit 1L << n.
            updateRegistration(0, teamLogo);
            androidx.databinding.ObservableField<com.caltetra.liiga.presentation.glide.ImageSource> photo = viewModel != null ? viewModel.getPlayerImageSource() : null;
            updateRegistration(1, photo);
            androidx.databinding.ObservableBoolean badge = viewModel != null ? viewModel.getShowPlayerBadge() : null;
            updateRegistration(2, badge);
            androidx.databinding.ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
            updateRegistration(3, loading);
            androidx.databinding.ObservableInt background = viewModel != null ? viewModel.getPlayerBackgroundResId() : null;
            updateRegistration(4, background);
            // The logo is only written when a holder exists; the photo, badge and loading updates
            // below run with null or false instead.
            if (teamLogo != null) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.setDrawableResId(this.playerTeamLogo, teamLogo.get());
            }
            // Sending the loader with the source lets a change of either the loader or the photo
            // holder reload the image here.
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.playerPhoto, imageLoader, photo != null ? photo.get() : null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.playerRookieBadge, badge != null && badge.get());
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.playerLoading, loading != null && loading.get());
            // The background image shows only where the team configuration enables it.
            if (viewModel != null && viewModel.getShowBackground() && background != null && background.get() != 0) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundDrawableResId(this.playerHeader, background.get());
            } else {
                // Clearing the background means a header that showed an image loses it once any of
                // those conditions holds on a later pass.
                this.playerHeader.setBackground(null);
            }
        }
    }
}
