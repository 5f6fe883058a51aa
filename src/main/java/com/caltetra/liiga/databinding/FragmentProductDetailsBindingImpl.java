/*
 * Binds the product details screen: a root LinearLayout holding a toolbar, a title view and an
 * included product-details layout, all taken from one pass over the view tree. Invalidation, the
 * pending-bindings check, the lifecycle owner and each binding pass are all forwarded to the
 * included binding, so the include is always rebound together with this one. The view model is
 * stored and flagged dirty by its setter, and a binding pass reads it and then runs the included
 * binding's own pass. Flag bit 0x1 stands for the view model and 0x2 for a full rebind.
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
 * Sets the views of R.layout.fragment_product_details from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: slot 0 is the root, and the include found under the root is placed in
        // slot 3 with the view_product_details layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_product_details"}, new int[] {3}, new int[] {R.layout.view_product_details});
        sViewsWithIds = new SparseIntArray();
        // The toolbar and its title are matched by id into slots 1 and 2. These numbers must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolBarTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array by slot number. The
        // private constructor then casts each entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.caltetra.liiga.databinding.ViewProductDetailsBinding) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag on the captured root means it no longer carries the marker that
        // mapBindings matched on.
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding ties it to this binding, so it is rebound
        // along with it.
        setContainedBinding(this.productDetailsView);
        setRootTag(root);
        // Every new instance starts fully dirty and asks for its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well; without this, a full rebind here would leave the
        // views inside the include stale.
        productDetailsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included binding still has work
            // waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetailsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks that the view model changed. It is OR-ed in so that a pending
            // full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its lifecycle-aware bindings follow the same
        // lifecycle as this one.
        productDetailsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter call that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel viewModel = mViewModel;
        // The included binding's pass runs right away, inside this pass.
        executeBindingsOn(productDetailsView);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
