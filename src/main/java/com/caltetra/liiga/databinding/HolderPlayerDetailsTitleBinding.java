/*
 * Declares the typed handle on the section title layout, exposing its single text view statsTitle
 * and the bound TitleVm. The inflate and bind overloads all resolve
 * R.layout.holder_player_details_title through ViewDataBinding and cast to this type. setData and
 * the view updates are left to a concrete subclass.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.player.list.TitleVm;

/**
 * Binding of R.layout.holder_player_details_title: the title of a season-stats section.
 */
public abstract class HolderPlayerDetailsTitleBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView statsTitle;
    /**
     * Last TitleVm given to setData, or null before the first call. getData reads it back.
     */
    @Bindable
    protected TitleVm mData;

    /**
     * Takes the single title view, which the subclass finds at index 1 of the mapped views.
     */
    protected HolderPlayerDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView statsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsTitle = statsTitle;
    }

    public abstract void setData(@Nullable TitleVm data);

    @Nullable
    public TitleVm getData() {
        return mData;
    }

    @NonNull
    public static HolderPlayerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderPlayerDetailsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_title, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderPlayerDetailsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_title, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderPlayerDetailsTitleBinding) bind(component, view, R.layout.holder_player_details_title);
    }
}
