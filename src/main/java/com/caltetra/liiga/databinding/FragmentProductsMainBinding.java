/*
 * Gives typed access to the four views of fragment_products_main: the pager of product pages, the
 * tab strip, the toolbar and its title. The class also provides static factories that inflate or
 * bind that layout. The layout declares no variables, so the binding offers only view references
 * and no data setters.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_products_main, the coupons tab: the tab strip and the pager of the
 * available and purchased products.
 */
public abstract class FragmentProductsMainBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the slot array the subclass
     * builds.
     */
    @NonNull
    public final ViewPager productsFragmentViewPager;
    @NonNull
    public final TabLayout productsTabs;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes slots 4, 3, 2 and 1 in this parameter order. A mismatch would fail at
     * its casts when the binding is built.
     */
    protected FragmentProductsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager productsFragmentViewPager,
        TabLayout productsTabs,
        LiigaTextView toolBarTitle,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsFragmentViewPager = productsFragmentViewPager;
        this.productsTabs = productsTabs;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent, when given, supplies layout parameters; it holds the view only if
        // attachToRoot is true.
        return (FragmentProductsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the caller must add the root view to a container
        // itself.
        return (FragmentProductsMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_main, null, false, component);
    }
    @NonNull
    public static FragmentProductsMainBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductsMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_products_main.
        return (FragmentProductsMainBinding) bind(component, view, R.layout.fragment_products_main);
    }
}
