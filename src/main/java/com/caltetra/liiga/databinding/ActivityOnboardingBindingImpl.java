/*
 * Wires activity_onboarding to its views and keeps the next button's text in step with an
 * ObservableInt. setNextButtonText registers the ObservableInt in local slot 0, sets bit 0x1 and
 * requests a rebind. A later change inside that ObservableInt reaches onFieldChange, which sets
 * the same bit. executeBindings then reads the current int and hands it to
 * BindingAdapters.bindNullableStringRes, or passes null when no ObservableInt is set.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the button text to the string resource id held in nextButtonText.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no expression are mapped by id; the button takes slot 1 and the
        // root LinearLayout slot 0.
        sViewsWithIds.put(R.id.onBoardingViewPager, 2);
        sViewsWithIds.put(R.id.onBoardingPagerIndicator, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here: button is slot 1, indicator slot 3, pager slot 2.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onBoardingNextPageButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes the 0x5 mask in executeBindings, so the
                // first pass sets the button text.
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
        if (com.caltetra.liiga.BR.nextButtonText == variableId) {
            setNextButtonText((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextButtonText(@Nullable androidx.databinding.ObservableInt NextButtonText) {
        // Moves the observer from any previous ObservableInt to this one, or drops it for null, so
        // only the current object reaches onFieldChange.
        updateRegistration(0, NextButtonText);
        this.mNextButtonText = NextButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.nextButtonText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A plain ObservableInt.set reports BR._all; other field ids leave the flags untouched and
        // return false.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is nextButtonText, so its change reuses bit 0x1, the same bit as setting the
            // variable.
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
            // Copied and cleared under the lock so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt nextButtonText = mNextButtonText;
        // Mask 0x5 joins bit 0x1 (variable set or its value changed) and bit 0x4 (full rebind):
        // flags 0x4 after invalidateAll pass, and flags 0x1 after set() pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // No ObservableInt gives null rather than 0, leaving the empty case to the adapter.
            java.lang.Integer textResId = nextButtonText != null ? nextButtonText.get() : null;
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.onBoardingNextPageButton, textResId);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): nextButtonText
        flag 1 (0x2L): nextButtonText
        flag 2 (0x4L): null
    flag mapping end*/
}
