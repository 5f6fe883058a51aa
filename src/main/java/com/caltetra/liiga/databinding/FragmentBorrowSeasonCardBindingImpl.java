/*
 * Keeps the borrow-season-card screen in step with a BorrowSeasonCardViewModel. The borrow
 * button's enabled state follows canBorrowTicket, the LiigaTextView mboundView2 shows the error
 * string resource, and the expiry date field both shows and writes back the view model's date.
 * setViewModel and onFieldChange OR bits into mDirtyFlags under this object's lock.
 * executeBindings takes and clears those bits in one locked step, re-registers the two observables
 * and then writes the views. Text typed into the date field goes to viewModel.setExpireDate
 * through the inverse listener.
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
 * Sets the views of R.layout.fragment_borrow_season_card from its variables.
 * A change of an observed value marks the binding dirty, and the next pass reads every value again.
 */
public class FragmentBorrowSeasonCardBindingImpl extends FragmentBorrowSeasonCardBinding {

    /**
     * Both are null, so the layout has no included layouts and no views kept only for their id;
     * mapBindings finds all four views through their binding tags.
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
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener expireDateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.expireDate
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDateEditText);
            com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setExpireDate(newText);
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBorrowSeasonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, date field 1, text view 2 and button 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBorrowSeasonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching registration slots 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.borrowBtn.setTag(null);
        this.expireDateEditText.setTag(null);
        // Ties the root view to this binding so the view can later be looked up back to it.
        setRootTag(root);
        // Starts with bit 0x8 so the first pass writes the date text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x8 is the only bit that gates setTextWatcher, so the
                // watcher is installed only on a full invalidate.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is rejected, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel ViewModel) {
        // Null is accepted. The next pass then clears the date text, disables the button and
        // unregisters both observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs 0x4 in, so bits already pending from field changes are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) count; any other property id returns false and
        // leaves the flags as they were.
        if (fieldId != BR._all) {
            return false;
        }
        // Slot 0 is canBorrowTicket (bit 0x1) and slot 1 is errorMessage (bit 0x2), as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives during the pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel viewModel = mViewModel;
        // viewModel.getCanBorrowTicket()
        androidx.databinding.ObservableBoolean f0 = viewModel != null ? viewModel.getCanBorrowTicket() : null;
        // Registering on every pass moves the observer to whatever observable the current view
        // model returns; null unregisters slot 0.
        updateRegistration(0, f0);
        // A null view model or observable counts as false, so the button is disabled.
        boolean v0 = f0 != null && f0.get();
        // viewModel.getErrorMessage()
        androidx.databinding.ObservableField<java.lang.Integer> f1 = viewModel != null ? viewModel.getErrorMessage() : null;
        updateRegistration(1, f1);
        java.lang.Integer v1 = f1 != null ? f1.get() : null;
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            // The date typed back from the field goes through the inverse listener; the view model's
            // value is written into the field only when the view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateEditText, viewModel != null ? viewModel.getExpireDate() : null);
        }
        // Example: setViewModel leaves 0x4, so the text is rewritten but the watcher is not; the
        // constructor's 0x8 does both.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, expireDateEditTextandroidTextAttrChanged);
        }
        // These two run on every pass, whichever bit was set. A 0x2 error change also rewrites the
        // button's enabled state.
        com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.mboundView2, v1);
        this.borrowBtn.setEnabled(v0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getCanBorrowTicket()
        flag 1 (0x2L): viewModel.getErrorMessage()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
