/*
 * Shows the "no products" text view only while the bound ObservableBoolean is present and false.
 * The recycler view is captured and exposed but is not set by this binding. The setter sets bit
 * 0x2, a change inside the observed boolean arrives through onFieldChange as bit 0x1, and
 * invalidateAll sets 0x4. Each pass re-registers the current observable in local slot 0 and works
 * out the visibility again from its value.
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
 * Sets the views of R.layout.fragment_products_available from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentProductsAvailableBindingImpl extends FragmentProductsAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is matched by id, into slot 2. The root and the text view fill
        // slots 0 and 1 without ids.
        sViewsWithIds.put(R.id.productsRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentProductsAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root FrameLayout, 1 for the text view and 2 for the recycler
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProductsAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, where slot 0 holds the observed ObservableBoolean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit, which replaces any other pending bits.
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
        boolean variableSet = true;
        // Only BR.hasAnyProductsAvailable is accepted. Any other id returns false.
        if (BR.hasAnyProductsAvailable == variableId) {
            setHasAnyProductsAvailable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAnyProductsAvailable(@Nullable androidx.databinding.ObservableBoolean HasAnyProductsAvailable) {
        this.mHasAnyProductsAvailable = HasAnyProductsAvailable;
        synchronized(this) {
            // Bit 0x2 marks that a new observable was set. It is OR-ed in so that bits already
            // waiting are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasAnyProductsAvailable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all, a change of the whole value, is acted on. Any other property id is ignored
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is the observable that executeBindings registers. A change in it sets bit 0x1
            // and returns true so that a rebind is requested.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean hasAnyProductsAvailable = mHasAnyProductsAvailable;
        // hasAnyProductsAvailable
        androidx.databinding.ObservableBoolean f0 = hasAnyProductsAvailable != null ? hasAnyProductsAvailable : null;
        // updateRegistration moves the listener from the previously registered observable to f0.
        // When f0 is null, the old listener is removed and nothing new is watched.
        updateRegistration(0, f0);
        // A missing observable counts as false.
        boolean v0 = f0 != null && f0.get();
        // The value passed is true only for a present observable holding false. For example, null
        // gives false, an observable holding false gives true, and an observable holding true
        // gives false.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView1, f0 != null && !v0);
    }
    /* flag mapping
        flag 0 (0x1L): hasAnyProductsAvailable
        flag 1 (0x2L): hasAnyProductsAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
