/*
 * Declares the typed handle for a profile menu item row: a container layout, a name text view, a
 * plain status indicator view, and the bindable menu item view model. The static inflate and bind
 * methods resolve the menu item layout through ViewDataBinding and cast the result, so they depend
 * on that layout producing this binding type. The overloads without a component delegate using
 * DataBindingUtil's default component.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.MobilePurchaseProfileMenuItemVM;

/**
 * Abstract binding for R.layout.holder_mobile_purchase_profile_menu_item.
 */
public abstract class HolderMobilePurchaseProfileMenuItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and declared non-null. It is typed as LinearLayout, so the
     * layout must use that view type here.
     */
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final LiigaTextView nameText;
    /**
     * Declared only as View, so callers get no type-specific methods on the indicator.
     */
    @NonNull
    public final View statusIndicator;
    @Bindable
    protected MobilePurchaseProfileMenuItemVM mData;

    /**
     * Stores the three views handed over by an implementation. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected HolderMobilePurchaseProfileMenuItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout itemContainer, LiigaTextView nameText,
        View statusIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.statusIndicator = statusIndicator;
    }

    /**
     * An implementation is expected to store the model and request a rebind, with the views
     * updating afterwards.
     */
    public abstract void setData(@Nullable MobilePurchaseProfileMenuItemVM data);

    @Nullable
    public MobilePurchaseProfileMenuItemVM getData() {
        // Returns the stored model, which may be null.
        return mData;
    }

    @NonNull
    public static HolderMobilePurchaseProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the inflation parent, and attachToRoot decides whether the inflated view is
        // added to it.
        return (HolderMobilePurchaseProfileMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_profile_menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMobilePurchaseProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMobilePurchaseProfileMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view.
        return (HolderMobilePurchaseProfileMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_mobile_purchase_profile_menu_item, null, false, component);
    }
    @NonNull
    public static HolderMobilePurchaseProfileMenuItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMobilePurchaseProfileMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the menu item layout, whose id picks the binding class.
        return (HolderMobilePurchaseProfileMenuItemBinding) bind(component, view, R.layout.holder_mobile_purchase_profile_menu_item);
    }
}
