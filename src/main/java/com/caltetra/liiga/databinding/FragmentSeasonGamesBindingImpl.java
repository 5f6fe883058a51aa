/*
 * Picks the five named views of the season schedule layout out of the inflated tree and keeps one
 * dirty bit that means a pass is pending. With no variables and nothing observed, a pass only
 * clears that bit, and after construction invalidateAll is the only method that sets it.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * No expressions; holds the header buttons, the month tabs and the month pager. The bits are 0x1 full rebind.
 */
public class FragmentSeasonGamesBindingImpl extends FragmentSeasonGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Root is slot 0 and these ids fill slots 1 to 5, so mapBindings is given a size of 6.
        sViewsWithIds.put(R.id.ecalButtonContainer, 1);
        sViewsWithIds.put(R.id.filterButton, 2);
        sViewsWithIds.put(R.id.notificationsButton, 3);
        sViewsWithIds.put(R.id.gameMonthTabs, 4);
        sViewsWithIds.put(R.id.gameMonthsPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set, marking everything pending, until the constructor's invalidateAll narrows
     * them to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentSeasonGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeasonGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageButtons come from slots 2 and 3; filterButton must take slot 2 and
        // notificationsButton slot 3 to match the ids mapped above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Always returns false, because the layout has no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * Nothing is registered for observation, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the same lock that invalidateAll and hasPendingBindings
        // take, so a pending state is never half-cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
