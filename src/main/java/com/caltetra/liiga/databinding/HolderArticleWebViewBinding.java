/*
 * Gives typed access to the web view layout. The public webView field hands callers the WebView
 * found in the layout, and the static inflate and bind methods build or wrap
 * R.layout.holder_article_web_view and cast it to this type. A subclass implements setData.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.article.list.WebViewVm;

/**
 * Binding for R.layout.holder_article_web_view, an embedded web view of an article.
 */
public abstract class HolderArticleWebViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the subclass's mapped view array and never reassigned. It
     * is the only view this class exposes to callers.
     */
    @NonNull
    public final WebView webView;
    /**
     * Model last passed to setData, null until then.
     */
    @Bindable
    protected WebViewVm mData;

    protected HolderArticleWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public abstract void setData(@Nullable WebViewVm data);

    @Nullable
    public WebViewVm getData() {
        return mData;
    }

    /**
     * attachToRoot false lets root lend layout parameters without adding the view; true also
     * attaches it.
     */
    @NonNull
    public static HolderArticleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderArticleWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_web_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static HolderArticleWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderArticleWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderArticleWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_article_web_view, null, false, component);
    }
    /**
     * The cast assumes the view was inflated from holder_article_web_view.
     */
    @NonNull
    public static HolderArticleWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderArticleWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderArticleWebViewBinding) bind(component, view, R.layout.holder_article_web_view);
    }
}
