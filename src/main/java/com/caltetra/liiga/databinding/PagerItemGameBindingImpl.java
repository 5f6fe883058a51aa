/*
 * Keeps a game pager page in step with three inputs: a background image source, an image loader
 * and a GameState whose two observable fields drive the button's text and icon. Each setter or
 * observable change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and reapplies only the view groups whose mask they hit. The
 * constructor marks everything dirty, so the first pass writes every view. Views come from
 * mapBindings by index: 0 is the root frame, 1 the background image, 2 the button and 3 the
 * GameStateView found by its id.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the page background and the navigation button (text and icon) of a GameState; the GameStateView child is bound by the adapter. The bits are 0x1 navigationTargetText, 0x2 navigationTargetIconResId, 0x4 bgImageSource, 0x8 gameState, 0x10 imageLoader, 0x20 full rebind.
 */
public class PagerItemGameBindingImpl extends PagerItemGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only viewGame is looked up by id, and its index 3 must match the cast of bindings[3] in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGame, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to the full-rebind
     * bit 0x20 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    public PagerItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots collected, indices 0 to 3 as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local observer slots 0 and 1, which updateRegistration uses for the text
        // and icon observables and which onFieldChange matches by case.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.caltetra.liiga.presentation.ui.game.GameStateView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.buyTicketsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because every mask in executeBindings includes
                // 0x20 and so this bit alone forces all views to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since it holds no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three handled here fall through to false, so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setBgImageSource((com.caltetra.liiga.presentation.glide.ImageSource) variable);
        }
        else if (11 == variableId) {
            setGameState((com.caltetra.liiga.presentation.ui.game.GameState) variable);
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
    public void setBgImageSource(@Nullable com.caltetra.liiga.presentation.glide.ImageSource BgImageSource) {
        this.mBgImageSource = BgImageSource;
        // The lock keeps this OR from racing with executeBindings reading and zeroing the flags,
        // and listeners are notified before a rebind is scheduled.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGameState(@Nullable com.caltetra.liiga.presentation.ui.game.GameState GameState) {
        this.mGameState = GameState;
        // Bit 0x8 alone selects both button blocks but not the background: 0x8 & 0x34 is 0, while
        // 0x8 & 0x29 and 0x8 & 0x2a are not.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 means the whole observable changed, which is how an ObservableField
                // reports set. Any other id returns false, meaning nothing needs redoing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // An icon change sets only 0x2, which hits just the 0x2a mask, so the text and
                // background are left alone.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageSource bgImageSource = mBgImageSource;
        com.caltetra.liiga.presentation.ui.game.GameState gameState = mGameState;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // gameState.getNavigationTargetText
        androidx.databinding.ObservableField<java.lang.String> navigationTargetText = gameState != null ? gameState.getNavigationTargetText() : null;
        updateRegistration(0, navigationTargetText);
        java.lang.String navigationTargetTextGet = null;
        if (navigationTargetText != null) {
            navigationTargetTextGet = navigationTargetText.get();
        }
        // gameState.getNavigationTargetIconResId
        androidx.databinding.ObservableField<java.lang.Integer> navigationTargetIconResId = gameState != null ? gameState.getNavigationTargetIconResId() : null;
        updateRegistration(1, navigationTargetIconResId);
        java.lang.Integer navigationTargetIconResIdGet = null;
        if (navigationTargetIconResId != null) {
            navigationTargetIconResIdGet = navigationTargetIconResId.get();
        }
        // 0x34 is 0x20 | 0x10 | 0x4, so the image reloads on a full rebind or a new loader or
        // source, never on game-state changes alone.
        if ((dirtyFlags & 0x34L) != 0) {
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadImageSource(this.mboundView1, imageLoader, bgImageSource);
        }
        // 0x29 is 0x20 | 0x8 | 0x1. A null text, from a null game state or an unset field, is
        // passed as is to both adapters.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyTicketsButton, navigationTargetTextGet);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfEmpty(this.buyTicketsButton, navigationTargetTextGet);
        }
        // 0x2a is 0x20 | 0x8 | 0x2, and the Integer is handed over without unboxing, so it may be
        // null.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.setDrawableResID(this.buyTicketsButton, navigationTargetIconResIdGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): navigationTargetText
        flag 1 (0x2L): navigationTargetIconResId
        flag 2 (0x4L): bgImageSource
        flag 3 (0x8L): gameState
        flag 4 (0x10L): imageLoader
        flag 5 (0x20L): null
    flag mapping end*/
}
