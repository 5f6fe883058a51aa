/*
 * Declares the receipt details screen's public views and holds a ReceiptDetailsViewModel under the
 * bindable name viewModel. The public views are the toolbar, its title, and the bindings of the
 * included receipt and error layouts. The two included parts are exposed as binding objects of
 * their own rather than as plain views. Instances come from inflate on
 * R.layout.fragment_receipt_details or from bind on a view already inflated from it, and the
 * subclass supplies setViewModel.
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
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsViewModel;

/**
 * Binding for R.layout.fragment_receipt_details: a loader, the receipt (an include whose variables
 * the fragment sets) and the error view, one of them shown by viewModel.currentState.
 */
public abstract class FragmentReceiptDetailsBinding extends ViewDataBinding {
    /**
     * Child binding of the included view_receipt layout; the subclass runs its pending work inside
     * this binding's passes.
     */
    @NonNull
    public final ViewReceiptBinding receiptDetailsView;
    /**
     * Child binding of the included view_error layout; the subclass pushes the view model's error
     * state into it.
     */
    @NonNull
    public final ViewErrorBinding receiptErrorView;
    @NonNull
    public final LiigaTextView toolBarTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected ReceiptDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes one, for the
     * current-state LiveData.
     */
    protected FragmentReceiptDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewReceiptBinding receiptDetailsView,
        ViewErrorBinding receiptErrorView,
        LiigaTextView toolBarTitle,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptDetailsView = receiptDetailsView;
        this.receiptErrorView = receiptErrorView;
        this.toolBarTitle = toolBarTitle;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

    @Nullable
    public ReceiptDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReceiptDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReceiptDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_details, null, false, component);
    }
    @NonNull
    public static FragmentReceiptDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReceiptDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReceiptDetailsBinding) bind(component, view, R.layout.fragment_receipt_details);
    }
}
