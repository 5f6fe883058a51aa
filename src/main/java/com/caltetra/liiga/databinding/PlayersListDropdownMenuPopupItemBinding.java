/*
 * Abstract binding for one dropdown row that holds a single PlayerDropDownMenuItem, which the
 * subclass writes to the views. The static inflate and bind methods create or attach an instance
 * for the players_list_dropdown_menu_popup_item layout, and the shorter overloads fill in
 * DataBindingUtil's default component before delegating.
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

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.gamedetails.shotmap.PlayerDropDownMenuItem;

/**
 * Binding for R.layout.players_list_dropdown_menu_popup_item: one row of the shot map's player filter; team rows have no player id.
 */
public abstract class PlayersListDropdownMenuPopupItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read back by getMenuItem, and null until setMenuItem
     * runs.
     */
    @Bindable
    protected PlayerDropDownMenuItem mMenuItem;

    /**
     * _localFieldCount tells the base class how many observables the subclass may watch.
     */
    protected PlayersListDropdownMenuPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMenuItem(@Nullable PlayerDropDownMenuItem menuItem);

    @Nullable
    public PlayerDropDownMenuItem getMenuItem() {
        return mMenuItem;
    }

    @NonNull
    public static PlayersListDropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayersListDropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout producing a binding of this type.
        return (PlayersListDropdownMenuPopupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.players_list_dropdown_menu_popup_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlayersListDropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlayersListDropdownMenuPopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is created detached, and the caller must
        // add it to a hierarchy.
        return (PlayersListDropdownMenuPopupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.players_list_dropdown_menu_popup_item, null, false, component);
    }
    @NonNull
    public static PlayersListDropdownMenuPopupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayersListDropdownMenuPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the same layout instead of inflating a new one.
        return (PlayersListDropdownMenuPopupItemBinding) bind(component, view, R.layout.players_list_dropdown_menu_popup_item);
    }
}
