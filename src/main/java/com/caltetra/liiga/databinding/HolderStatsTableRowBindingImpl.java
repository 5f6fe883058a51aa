/*
 * Binds a StatsRowVm onto the row views: rank text and visibility, logo, name text and color, root
 * background and ten columns. The constructor maps fourteen tagged views, hands thirteen to the
 * base class and keeps the root LinearLayout, then marks a full rebind. setData and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock
 * and, when bit 0x1 or 0x2 is set, rewrites every view from the current model.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderStatsTableRowBindingImpl extends HolderStatsTableRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L data, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public HolderStatsTableRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, as the casts below read them back: index 0 is the root, 1 the rank, 2
        // the logo, 3 the name, and 4 to 13 the ten columns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HolderStatsTableRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so rowCol1 takes
        // bindings[4], rowCol10 takes bindings[13] and rowCol2 takes bindings[5].
        super(bindingComponent, root, 0
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[13]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            , (com.caltetra.lib.views.LiigaTextView) bindings[11]
            , (com.caltetra.lib.views.LiigaTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.caltetra.lib.views.LiigaTextView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each child's tag removes the binding marker the layout left on it.
        this.rowRank.setTag(null);
        this.rowLogo.setTag(null);
        this.rowName.setTag(null);
        this.rowCol1.setTag(null);
        this.rowCol2.setTag(null);
        this.rowCol3.setTag(null);
        this.rowCol4.setTag(null);
        this.rowCol5.setTag(null);
        this.rowCol6.setTag(null);
        this.rowCol7.setTag(null);
        this.rowCol8.setTag(null);
        this.rowCol9.setTag(null);
        this.rowCol10.setTag(null);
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
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.stats.table.StatsRowVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.stats.table.StatsRowVm data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.table.StatsRowVm data = mData;
        // Every view is rewritten on each qualifying pass with no per-property check, so one
        // setData costs a full row update.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data each view gets a neutral value: background color res 0, null texts, a
            // false rank flag and the default name color. Every column gets null text and a false
            // highlight flag.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResId(this.mboundView0, data != null ? data.getBgColor() : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowRank, data != null ? data.getRankText() : null);
            // Reserve goalies keep their number but do not show it.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.invisibleIf(this.rowRank, data != null && Boolean.TRUE.equals(data.getHideRanking()));
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.rowLogo, data != null ? data.getLogoResId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowName, data != null ? data.getNameText() : null);
            // Only an injured flag equal to Boolean.TRUE selects the model's own injured color;
            // otherwise R.color.stats_text_color is used.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.textColorResId(this.rowName, data != null && Boolean.TRUE.equals(data.getInjured()) ? data.getInjuredColor() : R.color.stats_text_color);
            // Array index i stands for column i + 1: index 0 is rowCol1 and index 9 is rowCol10.
            // The same i goes to getDataForIndex and isSortColumn.
            com.caltetra.lib.views.LiigaTextView[] cols = {this.rowCol1, this.rowCol2, this.rowCol3, this.rowCol4, this.rowCol5,
                    this.rowCol6, this.rowCol7, this.rowCol8, this.rowCol9, this.rowCol10};
            for (int i = 0; i < cols.length; i++) {
                // One lookup per cell feeds both setText and goneIfNull, so a cell's text and
                // visibility come from the same value.
                String value = data != null ? data.getDataForIndex(i) : null;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(cols[i], value);
                // For example, when isSortColumn(2) is true, rowCol3 gets
                // getSelectedColumnBgColor() with a true flag and the other nine cells get false.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(cols[i], value);
                // The cells of the column the table is sorted by are highlighted.
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResIdIfTrue(cols[i], data != null ? data.getSelectedColumnBgColor() : 0, data != null && data.isSortColumn(i));
            }
        }
    }
}
