/*
 * Base type for the seat selection binding: three AutoCompleteTextView inputs for section, row and
 * seat, two TextInputLayouts, a proceed MaterialButton, and five bindable variables. Those are the
 * MobilePurchaseViewModel, an ArrayAdapter for each input and a flag that hides the seat field.
 * The factories inflate or bind R.layout.fragment_mobile_purchase_seat_selection.
 * FragmentMobilePurchaseSeatSelectionBindingImpl implements the setters, turning each into a dirty
 * bit that decides which views the next pass updates.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.fragment_mobile_purchase_seat_selection.
 */
public abstract class FragmentMobilePurchaseSeatSelectionBinding extends ViewDataBinding {
    /**
     * Its enabled state and click listener are set by the subclass on binding passes, so changes
     * made to it directly can be replaced by the next one.
     */
    @NonNull
    public final MaterialButton proceedButton;
    @NonNull
    public final AutoCompleteTextView rowInput;
    /**
     * Passed in for callers; the subclass binds nothing onto it.
     */
    @NonNull
    public final TextInputLayout rowInputLayout;
    @NonNull
    public final AutoCompleteTextView seatInput;
    @NonNull
    public final TextInputLayout seatInputLayout;
    @NonNull
    public final AutoCompleteTextView sectionInput;
    @Bindable
    protected MobilePurchaseViewModel mViewModel;
    /**
     * Typed ArrayAdapter<Object> while rows and seats hold String; each adapter is set on its
     * matching input, so setting one leaves the other two inputs untouched.
     */
    @Bindable
    protected ArrayAdapter<Object> mSections;
    @Bindable
    protected ArrayAdapter<String> mRows;
    @Bindable
    protected ArrayAdapter<String> mSeats;
    /**
     * A primitive boolean defaults to false, so the seat field counts as shown until
     * setIsSeatSelectionHidden(true) is called.
     */
    @Bindable
    protected boolean mIsSeatSelectionHidden;

    /**
     * Parameters follow alphabetical field order; the subclass supplies slots 5, 2, 6, 4, 3, 1 to
     * match.
     */
    protected FragmentMobilePurchaseSeatSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton proceedButton, AutoCompleteTextView rowInput,
        TextInputLayout rowInputLayout, AutoCompleteTextView seatInput,
        TextInputLayout seatInputLayout, AutoCompleteTextView sectionInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proceedButton = proceedButton;
        this.rowInput = rowInput;
        this.rowInputLayout = rowInputLayout;
        this.seatInput = seatInput;
        this.seatInputLayout = seatInputLayout;
        this.sectionInput = sectionInput;
    }

    /**
     * The subclass's version sets bit 0x2, which re-registers canProceedSeatSelection and
     * re-evaluates the proceed button.
     */
    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the subclass this sets bit 0x4, which re-applies the adapter only to sectionInput.
     */
    public abstract void setSections(@Nullable ArrayAdapter<Object> sections);

    @Nullable
    public ArrayAdapter<Object> getSections() {
        return mSections;
    }

    /**
     * Sets bit 0x8 in the subclass, touching only rowInput.
     */
    public abstract void setRows(@Nullable ArrayAdapter<String> rows);

    @Nullable
    public ArrayAdapter<String> getRows() {
        return mRows;
    }

    /**
     * Sets bit 0x10 in the subclass, touching only seatInput.
     */
    public abstract void setSeats(@Nullable ArrayAdapter<String> seats);

    @Nullable
    public ArrayAdapter<String> getSeats() {
        return mSeats;
    }

    /**
     * Sets bit 0x20 in the subclass, re-evaluating only the seat field's visibility.
     */
    public abstract void setIsSeatSelectionHidden(boolean isSeatSelectionHidden);

    public boolean getIsSeatSelectionHidden() {
        return mIsSeatSelectionHidden;
    }

    @NonNull
    public static FragmentMobilePurchaseSeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseSeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root and casts the binding made for it.
        return (FragmentMobilePurchaseSeatSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_seat_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMobilePurchaseSeatSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMobilePurchaseSeatSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: null parent and attachToRoot false.
        return (FragmentMobilePurchaseSeatSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_purchase_seat_selection, null, false, component);
    }
    @NonNull
    public static FragmentMobilePurchaseSeatSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMobilePurchaseSeatSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout.
        return (FragmentMobilePurchaseSeatSelectionBinding) bind(component, view, R.layout.fragment_mobile_purchase_seat_selection);
    }
}
