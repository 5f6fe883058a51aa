/*
 * Drives the seat step: it sets the three dropdown adapters, hides the seat field on request,
 * enables the proceed button from the model's canProceedSeatSelection and sends proceed clicks to
 * the model. Each setter sets one dirty bit and schedules a pass. executeBindings uses per-view
 * masks so, for example, a new rows adapter touches only rowInput. canProceedSeatSelection is
 * observed through listener slot 0, so its changes arrive via onFieldChange. The click listener is
 * created once and installed only on full rebinds.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * The seat step: section, row and seat dropdowns and the proceed button. The bits are 0x1
 * viewModelCanProceedSeatSelection, 0x2 viewModel, 0x4 sections, 0x8 rows, 0x10 seats, 0x20
 * isSeatSelectionHidden, 0x40 full rebind.
 */
public class FragmentMobilePurchaseSeatSelectionBindingImpl extends FragmentMobilePurchaseSeatSelectionBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rowInputLayout needs an id entry; the other views in slots 1 to 5 are found by tags,
        // giving 7 slots with the root.
        sViewsWithIds.put(R.id.rowInputLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1 marks all seven bits dirty until invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;
    public FragmentMobilePurchaseSeatSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMobilePurchaseSeatSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for canProceedSeatSelection.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionInput.setTag(null);
        this.rowInput.setTag(null);
        // seatInputLayout is tagged because visibility is bound on it, while rowInputLayout has no
        // binding and keeps its tag.
        this.seatInputLayout.setTag(null);
        this.seatInput.setTag(null);
        this.proceedButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every mask below includes it.
                mDirtyFlags = 0x40L;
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
        // Each variable id maps to its own setter; an unknown id returns false, and a value of the
        // wrong type fails its cast.
        if (com.caltetra.liiga.BR.viewModel == variableId) {
            setViewModel(((com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel) variable));
        }
        else if (com.caltetra.liiga.BR.sections == variableId) {
            setSections(((android.widget.ArrayAdapter<java.lang.Object>) variable));
        }
        else if (com.caltetra.liiga.BR.rows == variableId) {
            setRows(((android.widget.ArrayAdapter<java.lang.String>) variable));
        }
        else if (com.caltetra.liiga.BR.seats == variableId) {
            setSeats(((android.widget.ArrayAdapter<java.lang.String>) variable));
        }
        else if (com.caltetra.liiga.BR.isSeatSelectionHidden == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null shows the seat field.
            setIsSeatSelectionHidden(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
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
            // Bit 0x2 falls in mask 0x43, so a new model re-registers slot 0 and recomputes the
            // button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSections(@Nullable android.widget.ArrayAdapter<java.lang.Object> Sections) {
        this.mSections = Sections;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x44.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.sections);
        super.requestRebind();
    }

    @Override
    public void setRows(@Nullable android.widget.ArrayAdapter<java.lang.String> Rows) {
        this.mRows = Rows;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.rows);
        super.requestRebind();
    }

    @Override
    public void setSeats(@Nullable android.widget.ArrayAdapter<java.lang.String> Seats) {
        this.mSeats = Seats;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.seats);
        super.requestRebind();
    }

    @Override
    public void setIsSeatSelectionHidden(boolean IsSeatSelectionHidden) {
        this.mIsSeatSelectionHidden = IsSeatSelectionHidden;
        synchronized(this) {
            // Bit 0x20 matches only mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.caltetra.liiga.BR.isSeatSelectionHidden);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes matter, and ObservableBoolean.set reports BR._all.
        if (fieldId != com.caltetra.liiga.BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    // Slot 0 is canProceedSeatSelection; e.g. set(true) gives bit 0x1 and the next
                    // pass enables the button.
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
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // sections
        android.widget.ArrayAdapter<java.lang.Object> sections = mSections;
        // rows
        android.widget.ArrayAdapter<java.lang.String> rows = mRows;
        // seats
        android.widget.ArrayAdapter<java.lang.String> seats = mSeats;
        // isSeatSelectionHidden
        boolean isSeatSelectionHidden = mIsSeatSelectionHidden;
        // viewModel.getCanProceedSeatSelection()
        androidx.databinding.ObservableBoolean viewModelCanProceedSeatSelection = null;

        if (viewModel != null) {
            // With no model this stays null, so slot 0 is unregistered and the button ends up
            // disabled.
            viewModelCanProceedSeatSelection = viewModel.getCanProceedSeatSelection();
        }
        // 0x43 is 0x1 | 0x2 | 0x40: a field change, a new model or a full rebind re-points slot 0.
        if ((dirtyFlags & 0x43L) != 0) {
            updateRegistration(0, viewModelCanProceedSeatSelection);
        }

        // 0x44 is 0x4 | 0x40: only a new sections adapter or a full rebind reapplies it, and a
        // null adapter is passed through as is.
        if ((dirtyFlags & 0x44L) != 0) {
            this.sectionInput.setAdapter(sections);
        }

        // 0x48 is 0x8 | 0x40, so other changes leave rowInput's adapter alone.
        if ((dirtyFlags & 0x48L) != 0) {
            this.rowInput.setAdapter(rows);
        }

        // 0x50 is 0x10 | 0x40 for seatInput.
        if ((dirtyFlags & 0x50L) != 0) {
            this.seatInput.setAdapter(seats);
        }

        // A row without seats takes orders without a seat.
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 is 0x20 | 0x40; the flag is applied to seatInputLayout, not to seatInput
            // itself.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIf(this.seatInputLayout, isSeatSelectionHidden);
        }

        // Proceed opens only when section, row and seat (or a seatless row) are chosen.
        if ((dirtyFlags & 0x43L) != 0) {
            // The same 0x43 mask as the registration above; a null model or field counts as false,
            // and 0.4f goes to enableWithAlpha with that state.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.enableWithAlpha(this.proceedButton, viewModelCanProceedSeatSelection != null && viewModelCanProceedSeatSelection.get(), 0.4f);
        }

        // The click callbacks read the variables when clicked, so they are set once per full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // Only 0x40 is checked, so this runs on the first pass and after invalidateAll, never
            // on ordinary variable changes.
            this.proceedButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel viewModel = mViewModel;
        // Source id 1 is the only one, belonging to mCallback1 on the proceed button.
        switch(sourceId) {
            case 1: {
                // The model is read at click time, so a click before setViewModel, or after it is
                // set to null, does nothing.
                if (viewModel != null) {
                    // Proceeding sends the model to STEP_MOBILE_PURCHASE_HOME; the button's
                    // enabled state is the only gate applied here.
                    viewModel.moveToStep(com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_HOME);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getCanProceedSeatSelection()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sections
        flag 3 (0x8L): rows
        flag 4 (0x10L): seats
        flag 5 (0x20L): isSeatSelectionHidden
        flag 6 (0x40L): null
    flag mapping end*/
}
