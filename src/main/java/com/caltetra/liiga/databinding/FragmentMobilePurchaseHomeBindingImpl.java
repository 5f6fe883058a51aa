/*
 * Binds a vertical layout holding two included child bindings, an arena map and a category
 * listing, and keeps the purchase view model without observing any of its fields. Invalidation,
 * pending checks, lifecycle owner and execution all pass from this binding down to both children,
 * so callers only deal with the parent. Construction maps the view tree first, then registers the
 * children as contained bindings, then forces a full rebind.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The menu step: the arena map over the category tabs. The bits are 0x1 viewModel, 0x2 full
 * rebind.
 */
public class FragmentMobilePurchaseHomeBindingImpl extends FragmentMobilePurchaseHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: root index 0 holds the includes, which land at indexes 1 and 2 in
        // the order of the layout names and ids given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_mobile_purchase_arena_map", "view_mobile_purchase_category_listings"}, new int[] {1, 2}, new int[] {R.layout.view_mobile_purchase_arena_map, R.layout.view_mobile_purchase_category_listings});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as dirty from the start; the constructor's
     * invalidateAll then narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so no observable is ever registered and onFieldChange
        // below has nothing to react to.
        super(bindingComponent, root, 0
            , (ViewMobilePurchaseArenaMapBinding) bindings[1]
            , (ViewMobilePurchaseCategoryListingsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding, so a change inside a child schedules the parent's pass.
        setContainedBinding(this.arenaMap);
        setContainedBinding(this.categoryListings);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated after the flag is set and before requestRebind, so the
        // single scheduled pass finds all three dirty.
        arenaMap.invalidateAll();
        categoryListings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either include still has work, so a caller flushing
        // bindings waits on the whole tree.
        if (arenaMap.hasPendingBindings()) {
            return true;
        }
        if (categoryListings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe with the same lifecycle owner as the parent.
        arenaMap.setLifecycleOwner(lifecycleOwner);
        categoryListings.setLifecycleOwner(lifecycleOwner);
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
            // The flags are cleared under the lock before any view work, so a flag set during the
            // pass schedules another pass and is not lost.
            mDirtyFlags = 0;
        }
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // Runs each include's pending bindings in place, the map first and then the listings.
        executeBindingsOn(arenaMap);
        executeBindingsOn(categoryListings);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
