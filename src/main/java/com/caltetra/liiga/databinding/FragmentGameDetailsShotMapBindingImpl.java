/*
 * Binds the shot map fragment layout by handing its two variables, the image loader and the game
 * details view model, to an included shot map header binding. The recycler view below the header
 * is only exposed by id and gets no values from here. Each setter marks a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the lock, pushes both
 * variables into the header when any bit is set, and then runs the header's own pending bindings
 * in the same pass. Invalidation, pending state and the lifecycle owner are passed down to the
 * header as well, so parent and child stay in step.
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
 * Binding for R.layout.fragment_game_details_shot_map: the shot map header over the list of shots.
 */
public class FragmentGameDetailsShotMapBindingImpl extends FragmentGameDetailsShotMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the scroll view, 2 the recycler view and 3 the header
        // binding. The include entry says the view at index 1 holds the view_shot_map_header
        // layout, and that its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_shot_map_header"}, new int[] {3}, new int[] {R.layout.view_shot_map_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shotMapRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The bits are 0x1 image loader, 0x2 view model and 0x4 full rebind. The field starts with
     * every bit set, and the constructor's call to invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsShotMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-element array with the tagged
        // views, the id-mapped recycler view and the included header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailsShotMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding observes nothing itself; any
        // observing is left to the header.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (com.caltetra.liiga.databinding.ViewShotMapHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView.setTag(null);
        // Registers the header as a child, so its rebinds are driven from this binding rather than
        // scheduled on their own.
        setContainedBinding(this.shotMapHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too. Without this, a full rebind here would leave stale values
        // in it.
        shotMapHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller checking this binding
        // sees the state of the whole tree.
        if (shotMapHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner for any LiveData it observes.
        shotMapHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        // The mask 0x7 covers all three bits. For example, setViewModel alone leaves 0x2, which
        // passes this test, and both values are pushed again.
        if ((dirtyFlags & 0x7L) != 0) {
            this.shotMapHeader.setViewModel(viewModel);
            this.shotMapHeader.setImageLoader(imageLoader);
        }
        // Runs the header's pending bindings now, so it updates in the same pass instead of on its
        // own later frame.
        executeBindingsOn(shotMapHeader);
    }
}
