/*
 * Exposes the fragment_video_player layout as two typed fields, a WebView and an image button,
 * with no bindable variables. The static factories either inflate the layout or bind an existing
 * root view. Those without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.fragment_video_player, the full-screen video web view.
 */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final WebView webView;

    /**
     * Both views are found by the subclass; the fields are final, so the binding always refers to
     * the same WebView and button.
     */
    protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.webView = webView;
    }

    /**
     * A non-null root with attachToRoot false only lends layout parameters, and the caller adds
     * the returned root itself.
     */
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
    }
    /**
     * Binds an already inflated fragment_video_player root; the result is cast to this type.
     */
    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoPlayerBinding) bind(component, view, R.layout.fragment_video_player);
    }
}
