/*
 * Declares the typed binding for a stats table row, exposing the rank, logo, name and ten column
 * views as final fields and holding one StatsRowVm variable. The Impl subclass, produced by the
 * static inflate and bind factories through ViewDataBinding and DataBindingUtil, fills those
 * fields through the protected constructor and implements setData. Which cells show and what they
 * hold is decided on each bind from the row model.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.table.StatsRowVm;

/**
 * Binding of R.layout.holder_stats_table_row: one row of a stats table: rank, logo, name and the data columns, the sorted column highlighted.
 */
public abstract class HolderStatsTableRowBinding extends ViewDataBinding {
    /**
     * The ten column cells are numbered 1 to 10 and bound in that numeric order, although they are
     * declared alphabetically.
     */
    @NonNull
    public final LiigaTextView rowCol1;
    @NonNull
    public final LiigaTextView rowCol10;
    @NonNull
    public final LiigaTextView rowCol2;
    @NonNull
    public final LiigaTextView rowCol3;
    @NonNull
    public final LiigaTextView rowCol4;
    @NonNull
    public final LiigaTextView rowCol5;
    @NonNull
    public final LiigaTextView rowCol6;
    @NonNull
    public final LiigaTextView rowCol7;
    @NonNull
    public final LiigaTextView rowCol8;
    @NonNull
    public final LiigaTextView rowCol9;
    @NonNull
    public final AppCompatImageView rowLogo;
    @NonNull
    public final LiigaTextView rowName;
    @NonNull
    public final LiigaTextView rowRank;
    /**
     * Set only through setData in the subclass; getData returns it as last set.
     */
    @Bindable
    protected StatsRowVm mData;

    /**
     * Parameters follow the alphabetical field order, with rowCol10 right after rowCol1. The Impl
     * passes views positionally in exactly that order, so reordering parameters here without
     * matching the Impl would put cells into the wrong fields.
     */
    protected HolderStatsTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView rowCol1, LiigaTextView rowCol10, LiigaTextView rowCol2, LiigaTextView rowCol3, LiigaTextView rowCol4, LiigaTextView rowCol5, LiigaTextView rowCol6, LiigaTextView rowCol7, LiigaTextView rowCol8, LiigaTextView rowCol9, AppCompatImageView rowLogo, LiigaTextView rowName, LiigaTextView rowRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowCol1 = rowCol1;
        this.rowCol10 = rowCol10;
        this.rowCol2 = rowCol2;
        this.rowCol3 = rowCol3;
        this.rowCol4 = rowCol4;
        this.rowCol5 = rowCol5;
        this.rowCol6 = rowCol6;
        this.rowCol7 = rowCol7;
        this.rowCol8 = rowCol8;
        this.rowCol9 = rowCol9;
        this.rowLogo = rowLogo;
        this.rowName = rowName;
        this.rowRank = rowRank;
    }

    /**
     * Implementations store the model and schedule a rebind; the views change on the next bind
     * pass, not during this call.
     */
    public abstract void setData(@Nullable StatsRowVm data);

    @Nullable
    public StatsRowVm getData() {
        return mData;
    }

    @NonNull
    public static HolderStatsTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the three-argument inflate; attachToRoot controls whether the
        // row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStatsTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderStatsTableRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_table_row, root, attachToRoot, component);
    }
    @NonNull
    public static HolderStatsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderStatsTableRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row is inflated detached.
        return (HolderStatsTableRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_stats_table_row, null, false, component);
    }
    @NonNull
    public static HolderStatsTableRowBinding bind(@NonNull View view) {
        // For a row view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderStatsTableRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderStatsTableRowBinding) bind(component, view, R.layout.holder_stats_table_row);
    }
}
