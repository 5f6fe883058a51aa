/*
 * Binds one filter option view. It shows FilterDefinition.Value.displayName, lets enabledIfNotSame
 * compare the value's filter with the TableFilterState's selected value, and on click asks the
 * state to change to this value's filter. The two variables are set through setters that mark
 * their own dirty bits. The state's selectedValue observable is tracked through registration id 0.
 * The click listener built in the constructor routes clicks to _internalCallbackOnClick.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener interface so the OnClickListener wrapper created below can call
 * _internalCallbackOnClick on this binding.
 */
public class ViewFilterBindingImpl extends ViewFilterBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listener for filterTextView
    @Nullable
    private final android.view.View.OnClickListener filterClickCallback;
    private long mDirtyFlags = -1L;
    public ViewFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a single slot; bindings[0] is cast to filterTextView, and the class keeps no
        // other view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used only for filtersState.selectedValue.
        super(bindingComponent, root, 1
            , (com.caltetra.lib.views.LiigaTextView) bindings[0]
            );
        this.filterTextView.setTag(null);
        setRootTag(root);
        // listeners
        filterClickCallback = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask tested by executeBindings (0xf, 0xc, 0x8).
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
        // Id 9 is the filters state and id 8 the filter value, matching the ids the two setters
        // announce; anything else returns false.
        if (9 == variableId) {
            setFiltersState((com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState) variable);
        }
        else if (8 == variableId) {
            setFilterValue((com.caltetra.liiga.core.features.stats.FilterDefinition.Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiltersState(@Nullable com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState FiltersState) {
        this.mFiltersState = FiltersState;
        synchronized(this) {
            // Bit 0x2 falls under mask 0xf only, so a new state re-reads the selection and re-runs
            // enabledIfNotSame but leaves the text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFilterValue(@Nullable com.caltetra.liiga.core.features.stats.FilterDefinition.Value FilterValue) {
        this.mFilterValue = FilterValue;
        synchronized(this) {
            // Bit 0x4 is under both 0xf and 0xc, so a new value updates both the displayed name
            // and the enabled check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersStateSelectedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltersStateSelectedValue(androidx.databinding.ObservableField<java.lang.String> FiltersStateSelectedValue, int fieldId) {
        if (fieldId == 0) {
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
        // filtersState.selectedValue
        androidx.databinding.ObservableField<java.lang.String> filtersStateSelectedValue = null;
        // filtersState
        com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState filtersState = mFiltersState;
        // filterValue
        com.caltetra.liiga.core.features.stats.FilterDefinition.Value filterValue = mFilterValue;
        // filtersState.selectedValue.get()
        java.lang.String filtersStateSelectedValueGet = null;
        // filterValue.filter
        java.lang.String filterValueFilter = null;
        // filterValue.displayName
        java.lang.String filterValueDisplayName = null;


        // Under 0xf, which is any dirty bit, the selection and the value's filter are re-read
        // every pass. displayName is read only under 0xc. For example, a selection change alone
        // gives dirty 0x1: enabledIfNotSame runs with the new selection, while 0x1 & 0xc is 0 so
        // setText is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            if (filtersState != null) {
                // read filtersState.selectedValue
                filtersStateSelectedValue = filtersState.getSelectedValue();
            }
            // Re-registers slot 0 against the current state's selectedValue, or clears it when
            // there is no state, so selection changes come back as bit 0x1.
            updateRegistration(0, filtersStateSelectedValue);

            if (filterValue != null) {
                // read filterValue.filter
                filterValueFilter = filterValue.getFilter();
            }
            if (filtersStateSelectedValue != null) {
                // read filtersState.selectedValue.get()
                filtersStateSelectedValueGet = filtersStateSelectedValue.get();
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (filterValue != null) {
                        // read filterValue.displayName
                        filterValueDisplayName = filterValue.getDisplayName();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTextView, filterValueDisplayName);
        }
        // The click listener is set only in the initial pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterTextView.setOnClickListener(filterClickCallback);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every pass; a null state or value reaches the adapter as null arguments.
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.filterTextView, filterValueFilter, filtersStateSelectedValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // filterValue
        com.caltetra.liiga.core.features.stats.FilterDefinition.Value filterValue = mFilterValue;
        // filtersState
        com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState filtersState = mFiltersState;
        // filtersState != null
        boolean filtersStateJavaLangObjectNull = false;
        // filterValue != null
        boolean filterValueJavaLangObjectNull = false;



        // Uses mFilterValue and mFiltersState as they are at click time, not the values read in
        // the last bind. sourceId is not consulted.
        filtersStateJavaLangObjectNull = (filtersState) != (null);
        filterValueJavaLangObjectNull = (filterValue) != (null);
        // If either the state or the value is null, the click does nothing.
        if (filtersStateJavaLangObjectNull && filterValueJavaLangObjectNull) {

            filtersState.changeFilter(filterValue.getFilter());
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): filtersState.selectedValue
        flag 1 (0x2L): filtersState
        flag 2 (0x4L): filterValue
        flag 3 (0x8L): null
    flag mapping end*/
}
