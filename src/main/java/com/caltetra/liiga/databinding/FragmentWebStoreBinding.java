/*
 * Exposes the fragment_web_store layout through one typed WebView field, with no bindable
 * variables. Its static factories either inflate the layout or bind an existing root view. Those
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_web_store, a full-screen web view (the web store and the external
 * team page).
 */
public abstract class FragmentWebStoreBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    /**
     * The WebView is found by a subclass and held in a final field for the life of the binding.
     */
    protected FragmentWebStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * With a non-null root and attachToRoot false, the root only provides layout parameters, and
     * the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentWebStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_store, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no container layout parameters.
     */
    @NonNull
    public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWebStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_store, null, false, component);
    }
    /**
     * Wraps an already inflated fragment_web_store root; the binding returned is cast to this
     * type.
     */
    @NonNull
    public static FragmentWebStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebStoreBinding) bind(component, view, R.layout.fragment_web_store);
    }
}
