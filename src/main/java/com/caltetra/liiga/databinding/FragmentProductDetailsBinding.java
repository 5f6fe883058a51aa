/*
 * Gives the product details screen typed handles to its toolbar, its title text and the nested
 * product view binding, plus one bindable variable, the product details view model. Every inflate
 * and bind overload ends in a ViewDataBinding entry point with R.layout.fragment_product_details.
 * View handles are fixed in the constructor, while the view model starts null, changes only
 * through the abstract setter and is read back by getViewModel.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsViewModel;

/**
 * Binding for R.layout.fragment_product_details: the toolbar and the product view (an include whose
 * variables the fragment sets itself).
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
    /**
     * A binding object, not a View: its root view sits inside this layout's tree, and its own
     * views are reached through its fields.
     */
    @NonNull
    public final ViewProductDetailsBinding productDetailsView;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setViewModel is called.
     */
    @Bindable
    protected ProductDetailsViewModel mViewModel;

    protected FragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewProductDetailsBinding productDetailsView,
        LiigaTextView toolBarTitle,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDetailsView = productDetailsView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implementations keep the value in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

    @Nullable
    public ProductDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the returned root view.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
    }
    /**
     * Same as a null root with attachToRoot false.
     */
    @NonNull
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
    }
    /**
     * Wraps a view already inflated from R.layout.fragment_product_details, using the default
     * component.
     */
    @NonNull
    public static FragmentProductDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductDetailsBinding) bind(component, view, R.layout.fragment_product_details);
    }
}
