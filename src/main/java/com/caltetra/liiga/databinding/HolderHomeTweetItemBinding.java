/*
 * Typed handle for the tweet row layout, carrying a TweetItemVm and an ImageLoaderDelegate plus
 * two views exposed as public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind adopts a view inflated earlier.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. The two views reach
 * their fields through the constructor, so callers can drive the tweet text and the web view
 * directly. The two bindable values are stored by the subclass's setters and read back by the
 * getters.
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
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.home.feeds.list.TweetItemVm;

/**
 * Binding for R.layout.holder_home_tweet_item, a tweet row of a home feed.
 */
public abstract class HolderHomeTweetItemBinding extends ViewDataBinding {
    /**
     * Public and final: assigned once in the constructor and open to direct use by any code
     * holding the binding.
     */
    @NonNull
    public final LiigaTextView tweetText;
    /**
     * Like tweetText, handed in once by the constructor and never reassigned.
     */
    @NonNull
    public final WebView videoWebView;
    @Bindable
    protected TweetItemVm mData;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * The two extra arguments are the views taken from the inflated layout; they are stored as is,
     * before any model is set.
     */
    protected HolderHomeTweetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LiigaTextView tweetText,
        WebView videoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tweetText = tweetText;
        this.videoWebView = videoWebView;
    }

    /**
     * Implemented by the subclass; the model may be null.
     */
    public abstract void setData(@Nullable TweetItemVm data);

    @Nullable
    public TweetItemVm getData() {
        return mData;
    }

    /**
     * Set independently of the model. Both values live in protected fields that the getters read
     * back.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderHomeTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root immediately; with false, root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderHomeTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderHomeTweetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_tweet_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderHomeTweetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderHomeTweetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and detached, leaving placement to the caller.
        return (HolderHomeTweetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_home_tweet_item, null, false, component);
    }
    @NonNull
    public static HolderHomeTweetItemBinding bind(@NonNull View view) {
        // Adopts an already inflated tweet row, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderHomeTweetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderHomeTweetItemBinding) bind(component, view, R.layout.holder_home_tweet_item);
    }
}
