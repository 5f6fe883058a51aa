/*
 * Gives typed access to the tab strip and the product pager of the category listings layout, and
 * creates or finds its binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.view_mobile_purchase_category_listings. Every bind overload ends in the base class
 * bind with the same id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The two fields are final and set once by the constructor,
 * which the subclass calls after locating both views.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.caltetra.liiga.R;

/**
 * Abstract binding for R.layout.view_mobile_purchase_category_listings.
 */
public abstract class ViewMobilePurchaseCategoryListingsBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 productsPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The pager comes before the tab layout here, although the subclass maps the tab layout to the
     * lower index, so the subclass reorders them when it calls this constructor.
     */
    protected ViewMobilePurchaseCategoryListingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager2 productsPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsPager = productsPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ViewMobilePurchaseCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMobilePurchaseCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMobilePurchaseCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mobile_purchase_category_listings, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMobilePurchaseCategoryListingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMobilePurchaseCategoryListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ViewMobilePurchaseCategoryListingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mobile_purchase_category_listings, null, false, component);
    }
    @NonNull
    public static ViewMobilePurchaseCategoryListingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMobilePurchaseCategoryListingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated root of this layout.
        return (ViewMobilePurchaseCategoryListingsBinding) bind(component, view, R.layout.view_mobile_purchase_category_listings);
    }
}
