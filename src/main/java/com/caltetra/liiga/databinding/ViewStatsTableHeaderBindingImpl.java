/*
 * Binds a stats table header row: a team-name label and ten column labels are filled from a
 * StatsHeaderViewModel, and a tap on a column asks that model to sort by it. setData stores the
 * model, sets a dirty bit and schedules a rebind. executeBindings later copies the dirty bits
 * under the object's lock, reads one string resource id per column and hides columns 2 to 10 when
 * their id is null. Every column view has its own OnClickListener carrying a numeric source id,
 * and all of them call back into _internalCallbackOnClick, which turns source id n into column
 * index n-1. Listeners are attached only on a full invalidation, not on every model change.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.R;
import com.caltetra.liiga.core.presentation.binding.BindingAdapters;
import com.caltetra.liiga.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the ten per-column listeners share one dispatch method
 * keyed by source id instead of ten separate handlers.
 */
public class ViewStatsTableHeaderBindingImpl extends ViewStatsTableHeaderBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline gets an entry here, which places it in slot 12 of the 13-slot
        // bindings array; the other views are placed by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    /**
     * The numbers in these field names do not match the source ids; the id given at construction
     * decides the sorted column (for example mCallback29 carries 2 and mCallback33 carries 10).
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bit 0x1 means the data variable changed and bit 0x2 means a full invalidation; the starting
     * value of -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewStatsTableHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots: slot 0 is the root ConstraintLayout and slot 12 the
        // guideline; the casts in the next constructor use slot 1 for the team header and slots 2
        // to 11 for col1 to col10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewStatsTableHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, which puts slot 11
        // (col10) second, between slots 2 and 3. The 0 is the number of observable fields this
        // binding tracks, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[11]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        // Clearing the tags after mapping leaves the views without the markers mapBindings used to
        // match them to slots.
        this.col1.setTag(null);
        this.col10.setTag(null);
        this.col2.setTag(null);
        this.col3.setTag(null);
        this.col4.setTag(null);
        this.col5.setTag(null);
        this.col6.setTag(null);
        this.col7.setTag(null);
        this.col8.setTag(null);
        this.col9.setTag(null);
        this.headerTeam.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 5);
        // Each listener holds this binding and its source id; the id alone picks the column in
        // _internalCallbackOnClick, so two listeners with the same id would sort the same column.
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 9);
        mCallback28 = new OnClickListener(this, 8);
        mCallback33 = new OnClickListener(this, 10);
        mCallback31 = new OnClickListener(this, 7);
        mCallback27 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 2);
        // Runs after every listener exists, so the first executeBindings pass, which attaches them
        // under bit 0x2, never attaches a null listener.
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
        if (4 == variableId) {
            setData((com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass then binds null to every column, and the click
     * handler ignores taps.
     */
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is set, so a model change relabels the columns but skips the 0x2 block,
            // and the listeners from the full pass stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is scheduled; the labels change
        // only when executeBindings runs later, not inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setData that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderViewModel data = mData;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong9 = null;
        int dataGetNameRowStringResId = 0;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong8 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong7 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong6 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong5 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong4 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong3 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong2 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong1 = null;
        java.lang.Integer dataGetHeaderStringResIdDataGetHeaderStringResIdLong0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every header id stays null and the name row id stays 0, so
                // goneIfNull hides col2 to col10 and headerTeam is bound with Integer.valueOf(0).
                if (data != null) {
                    // read data.getHeaderStringResId(8)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong8 = data.getHeaderStringResId(8);
                    // read data.getNameRowStringResId()
                    dataGetNameRowStringResId = data.getNameRowStringResId();
                    // read data.getHeaderStringResId(9)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong9 = data.getHeaderStringResId(9);
                    // read data.getHeaderStringResId(6)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong6 = data.getHeaderStringResId(6);
                    // read data.getHeaderStringResId(3)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong3 = data.getHeaderStringResId(3);
                    // read data.getHeaderStringResId(2)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong2 = data.getHeaderStringResId(2);
                    // read data.getHeaderStringResId(5)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong5 = data.getHeaderStringResId(5);
                    // read data.getHeaderStringResId(0)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong0 = data.getHeaderStringResId(0);
                    // read data.getHeaderStringResId(7)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong7 = data.getHeaderStringResId(7);
                    // read data.getHeaderStringResId(1)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong1 = data.getHeaderStringResId(1);
                    // read data.getHeaderStringResId(4)
                    dataGetHeaderStringResIdDataGetHeaderStringResIdLong4 = data.getHeaderStringResId(4);
                }


                // the first column is always shown
                BindingAdapters.goneIfNull(col10, dataGetHeaderStringResIdDataGetHeaderStringResIdLong9);
                // View colN takes header index N-1 for both visibility and text; for example, if
                // getHeaderStringResId(9) returns null, col10 is passed null and hidden, and the
                // same null is handed to its text binding below.
                BindingAdapters.goneIfNull(col2, dataGetHeaderStringResIdDataGetHeaderStringResIdLong1);
                BindingAdapters.goneIfNull(col3, dataGetHeaderStringResIdDataGetHeaderStringResIdLong2);
                BindingAdapters.goneIfNull(col4, dataGetHeaderStringResIdDataGetHeaderStringResIdLong3);
                BindingAdapters.goneIfNull(col5, dataGetHeaderStringResIdDataGetHeaderStringResIdLong4);
                BindingAdapters.goneIfNull(col6, dataGetHeaderStringResIdDataGetHeaderStringResIdLong5);
                BindingAdapters.goneIfNull(col7, dataGetHeaderStringResIdDataGetHeaderStringResIdLong6);
                BindingAdapters.goneIfNull(col8, dataGetHeaderStringResIdDataGetHeaderStringResIdLong7);
                BindingAdapters.goneIfNull(col9, dataGetHeaderStringResIdDataGetHeaderStringResIdLong8);



                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col1, dataGetHeaderStringResIdDataGetHeaderStringResIdLong0);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col10, dataGetHeaderStringResIdDataGetHeaderStringResIdLong9);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col2, dataGetHeaderStringResIdDataGetHeaderStringResIdLong1);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col3, dataGetHeaderStringResIdDataGetHeaderStringResIdLong2);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col4, dataGetHeaderStringResIdDataGetHeaderStringResIdLong3);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col5, dataGetHeaderStringResIdDataGetHeaderStringResIdLong4);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col6, dataGetHeaderStringResIdDataGetHeaderStringResIdLong5);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col7, dataGetHeaderStringResIdDataGetHeaderStringResIdLong6);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col8, dataGetHeaderStringResIdDataGetHeaderStringResIdLong7);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(col9, dataGetHeaderStringResIdDataGetHeaderStringResIdLong8);
                // read BindingAdapters.bindNullableStringRes(com.caltetra.lib.views.LiigaTextView, java.lang.Integer)
                BindingAdapters.bindNullableStringRes(headerTeam, java.lang.Integer.valueOf(dataGetNameRowStringResId));
        }
        // Listeners are attached only when bit 0x2 is set, which only invalidateAll does; a plain
        // setData (bit 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids follow the column number: col1 gets id 1, col2 id 2 through mCallback29,
            // and so on up to col10 with id 10 through mCallback33.
            this.col1.setOnClickListener(mCallback22);
            this.col10.setOnClickListener(mCallback33);
            this.col2.setOnClickListener(mCallback29);
            this.col3.setOnClickListener(mCallback24);
            this.col4.setOnClickListener(mCallback25);
            this.col5.setOnClickListener(mCallback26);
            this.col6.setOnClickListener(mCallback27);
            this.col7.setOnClickListener(mCallback31);
            this.col8.setOnClickListener(mCallback28);
            this.col9.setOnClickListener(mCallback30);
        }
    }
    /**
     * Every column listener calls this with its source id, and id n sorts by column n-1, the same
     * index whose header labels view col n. Taps do nothing while no model is set, and an id
     * outside 1 to 10 matches no case and has no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.caltetra.liiga.presentation.ui.stats.table.StatsHeaderViewModel data = mData;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    // Example: tapping col1 delivers source id 1 and sorts by column 0, whose
                    // header id labels col1.
                    data.changeSortedByColumn(0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(1);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(2);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(3);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(4);
                }
                break;
            }
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(5);
                }
                break;
            }
            case 7: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(6);
                }
                break;
            }
            case 8: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(7);
                }
                break;
            }
            case 9: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    data.changeSortedByColumn(8);
                }
                break;
            }
            case 10: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {



                    // Tapping col10 (source id 10) sorts by column 9, matching
                    // getHeaderStringResId(9), which labels col10.
                    data.changeSortedByColumn(9);
                }
                break;
            }
        }
    }
}
