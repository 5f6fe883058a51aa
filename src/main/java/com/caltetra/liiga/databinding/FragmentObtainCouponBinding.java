/*
 * Declares the coupon screen binding. It exposes the close button and the slide-to-act control as
 * fields and holds two bindable variables: the ObtainCouponViewModel that supplies texts, flags
 * and the QR code URL, and the ImageLoaderDelegate used to load that image. The concrete subclass
 * implements both setters so that each also schedules a refresh of the views. The getters return
 * what was last set, which may be null. Instances come from the static inflate or bind methods.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;

import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponViewModel;

/**
 * Binding for R.layout.fragment_obtain_coupon: the coupon's product texts, its QR code (when the
 * coupon is validated by QR or is permanent), the slide-to-use control (swipe validation), a loader,
 * the verification message and an error text.
 */
public abstract class FragmentObtainCouponBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;
    /**
     * The slide control whose visibility the subclass ties to the view model's swipe validation
     * flag.
     */
    @NonNull
    public final SlideToActView verifyCoupon;
    @Bindable
    protected ObtainCouponViewModel mViewModel;
    /**
     * Passed together with the QR code URL to the image loading adapter; while it is unset, the
     * adapter receives null.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    protected FragmentObtainCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeButton,
        SlideToActView verifyCoupon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.verifyCoupon = verifyCoupon;
    }

    public abstract void setViewModel(@Nullable ObtainCouponViewModel viewModel);

    @Nullable
    public ObtainCouponViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the loader and request a rebind, so the next pass hands the QR URL to
     * the new loader.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static FragmentObtainCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentObtainCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root supplies layout parameters and is the parent only when attachToRoot is true.
        return (FragmentObtainCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtain_coupon, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentObtainCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentObtainCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // container.
        return (FragmentObtainCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtain_coupon, null, false, component);
    }
    @NonNull
    public static FragmentObtainCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentObtainCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_obtain_coupon.
        return (FragmentObtainCouponBinding) bind(component, view, R.layout.fragment_obtain_coupon);
    }
}
