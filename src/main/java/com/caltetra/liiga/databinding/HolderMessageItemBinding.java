/*
 * Binds a message row layout and exposes its icon, content text and date text for direct use. The
 * factories inflate or bind R.layout.holder_message_item and cast the result to this type. Data
 * and loader are kept as bindable fields with abstract setters, so a concrete subclass decides
 * what a change does. Callers can use the public view fields to fill the row without going through
 * binding expressions.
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

import com.caltetra.liiga.R;

/**
 * Binding of R.layout.holder_message_item: one message; MessagingAdapter fills the views.
 */
public abstract class HolderMessageItemBinding extends ViewDataBinding {
    /**
     * Public and final so the adapter can set the icon directly; assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView actionIcon;
    /**
     * Text view for the message body, filled by the caller.
     */
    @NonNull
    public final android.widget.TextView content;
    /**
     * Text view for the message date, filled by the caller.
     */
    @NonNull
    public final android.widget.TextView messageDate;
    /**
     * Last value given to setData; getData returns it unchanged.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.ui.messaging.MessagingVm mData;
    /**
     * Last value given to setImageLoader.
     */
    @Bindable
    protected com.caltetra.liiga.presentation.glide.ImageLoaderDelegate mImageLoader;

    /**
     * The subclass passes the three views it found in the layout, in this parameter order.
     */
    protected HolderMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionIcon, android.widget.TextView content, android.widget.TextView messageDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.content = content;
        this.messageDate = messageDate;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setData(@Nullable com.caltetra.liiga.presentation.ui.messaging.MessagingVm data);

    @Nullable
    public com.caltetra.liiga.presentation.ui.messaging.MessagingVm getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader);

    @Nullable
    public com.caltetra.liiga.presentation.glide.ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    @NonNull
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is the usual entry point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only gives layout params.
        return (HolderMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_message_item, root, attachToRoot, component);
    }
    @NonNull
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the layout's binding being this class.
        return (HolderMessageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_message_item, null, false, component);
    }
    @NonNull
    public static HolderMessageItemBinding bind(@NonNull View view) {
        // For a row view that was inflated from this layout earlier.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view and casts it.
        return (HolderMessageItemBinding) bind(component, view, R.layout.holder_message_item);
    }
}
