/*
 * Gives typed access to the two named views of the fragment_road_block_ad layout, a close button
 * and an ad image, and offers static entry points that either inflate that layout or wrap a view
 * already inflated from it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component on to the overload that takes one, and that overload creates
 * or wraps the tree through ViewDataBinding. The layout declares no variables, so callers only
 * ever read the two view fields.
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
 * Binding of R.layout.fragment_road_block_ad: the ad image and its close button.
 */
public abstract class FragmentRoadBlockAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.ImageView roadBlockAdImageView;

    /**
     * The subclass passes both views after finding them in the inflated tree; each is assigned
     * once here and the final fields keep pointing at the same views for the binding's whole life.
     */
    protected FragmentRoadBlockAdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeButton, android.widget.ImageView roadBlockAdImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.roadBlockAdImageView = roadBlockAdImageView;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the tree stays detached, per LayoutInflater rules.
     */
    @NonNull
    public static FragmentRoadBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRoadBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRoadBlockAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_road_block_ad, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRoadBlockAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the root view gets no layout parameters from
     * a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentRoadBlockAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRoadBlockAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_road_block_ad, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout.
     */
    @NonNull
    public static FragmentRoadBlockAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRoadBlockAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoadBlockAdBinding) bind(component, view, R.layout.fragment_road_block_ad);
    }
}
