/*
 * Declares the two bound views of the season-card lending layout and an BorrowSeasonCardViewModel
 * slot, together with static factories. The inflate overloads resolve
 * R.layout.fragment_borrow_season_card through ViewDataBinding.inflateInternal, and bind uses
 * ViewDataBinding.bind. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and does the
 * binding itself.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardViewModel;

/**
 * Binding for R.layout.fragment_borrow_season_card, the lending dialog: the expiry date field
 * (two-way to viewModel.expireDate), an error text and the borrow button, enabled by
 * viewModel.canBorrowTicket.
 */
public abstract class FragmentBorrowSeasonCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton borrowBtn;
    @NonNull
    public final TextInputEditText expireDateEditText;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
     * model is set.
     */
    @Bindable
    protected BorrowSeasonCardViewModel mViewModel;

    /**
     * The subclass supplies both views from its mapped bindings array, and _localFieldCount is how
     * many observables it tracks.
     */
    protected FragmentBorrowSeasonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton borrowBtn,
        TextInputEditText expireDateEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borrowBtn = borrowBtn;
        this.expireDateEditText = expireDateEditText;
    }

    public abstract void setViewModel(@Nullable BorrowSeasonCardViewModel viewModel);

    @Nullable
    public BorrowSeasonCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBorrowSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBorrowSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false with a root gives layout params from the parent without adding the
        // view to it.
        return (FragmentBorrowSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_borrow_season_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBorrowSeasonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBorrowSeasonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned view is detached and its root layout_ params are not
        // resolved.
        return (FragmentBorrowSeasonCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_borrow_season_card, null, false, component);
    }
    @NonNull
    public static FragmentBorrowSeasonCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBorrowSeasonCardBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout. The cast fails if the view is bound to a
        // different layout.
        return (FragmentBorrowSeasonCardBinding) bind(component, view, R.layout.fragment_borrow_season_card);
    }
}
