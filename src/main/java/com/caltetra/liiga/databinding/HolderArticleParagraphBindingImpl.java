/*
 * Binds a ParagraphVm's text into the linkifyTextView that sits inside a FrameLayout root. setData
 * stores the value, sets bit 0x1, notifies listeners and asks for a rebind. executeBindings takes
 * the dirty mask under the lock and writes the text when any bit is set. The constructor passes
 * the text view to the superclass and calls invalidateAll so that a first pass always follows.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the paragraph text with its links. The bits are 0x1 data, 0x2 full rebind.
 */
public class HolderArticleParagraphBindingImpl extends HolderArticleParagraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry layout tags, so mapBindings finds them without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit is set until invalidateAll in the constructor leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    public HolderArticleParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root FrameLayout, and slot 1 is the text view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderArticleParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linkifyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4 sets anything. Other ids return false, and a value that is not a ParagraphVm
        // fails the cast.
        if (4 == variableId) {
            setData((com.caltetra.liiga.presentation.ui.article.list.ParagraphVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.article.list.ParagraphVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id that setVariable maps to this setter.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked block as the read keeps a concurrent setData from being
            // dropped.
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.article.list.ParagraphVm data = mData;
        // 0x3 covers both bits. For example, a fresh binding has 0x2, and 0x2 & 0x3 = 2, so the
        // text is written once even if no data was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.CharSequence text = null;
            // A null ParagraphVm gives null text, which the adapter applies as an empty TextView.
            if (data != null) {
                text = data.getText();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkifyTextView, text);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
