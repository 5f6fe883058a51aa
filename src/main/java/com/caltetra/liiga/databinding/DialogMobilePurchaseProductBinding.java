/*
 * Declares the typed handle for the product dialog layout and exposes its eight views: the image;
 * the name, description and price texts; the amount text with decrease and increase buttons; and
 * the add-to-cart button. It also keeps the last view model and image loader passed in, while the
 * abstract setters leave it to the subclass to mark them dirty and schedule a rebind. The static
 * inflate and bind methods all pass this layout's id to the data-binding runtime and cast the
 * returned binding back to this type.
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

import com.google.android.material.button.MaterialButton;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.mobilepurchase.MobilePurchaseViewModel;

/**
 * Abstract binding for R.layout.dialog_mobile_purchase_product.
 */
public abstract class DialogMobilePurchaseProductBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addToCartButton;
    @NonNull
    public final LiigaTextView amountText;
    @NonNull
    public final MaterialButton decreaseButton;
    @NonNull
    public final MaterialButton increaseButton;
    @NonNull
    public final LiigaTextView productDescription;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final LiigaTextView productName;
    @NonNull
    public final LiigaTextView productPrice;
    @Bindable
    protected MobilePurchaseViewModel mViewModel;
    /**
     * Needed for the product picture: the subclass passes it, together with the image URL, to the
     * image adapter, so a null loader reaches that adapter as null.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes the views in this parameter order, each taken from its slot in the
     * mapped bindings array. Swapping two views of the same type would still compile but bind the
     * wrong view.
     */
    protected DialogMobilePurchaseProductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton addToCartButton, LiigaTextView amountText,
        MaterialButton decreaseButton, MaterialButton increaseButton,
        LiigaTextView productDescription, AppCompatImageView productImage,
        LiigaTextView productName, LiigaTextView productPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.amountText = amountText;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.productDescription = productDescription;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    public abstract void setViewModel(@Nullable MobilePurchaseViewModel viewModel);

    @Nullable
    public MobilePurchaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must also mark the loader dirty and request a rebind; writing mImageLoader
     * directly would leave the image unreloaded.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static DialogMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the detached variant below, with the layout id
        // fixed, so callers can't inflate a different layout through this type.
        return (DialogMobilePurchaseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_purchase_product, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMobilePurchaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogMobilePurchaseProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mobile_purchase_product, null, false, component);
    }
    @NonNull
    public static DialogMobilePurchaseProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMobilePurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMobilePurchaseProductBinding) bind(component, view, R.layout.dialog_mobile_purchase_product);
    }
}
