/*
 * Gives typed access to the referee lineup layout by exposing its four child views as public final
 * fields instead of bindable variables. The concrete subclass maps the views and passes them to
 * the constructor, which assigns each field once. Callers then write the image and the texts
 * straight onto those views. The static factories inflate view_lineup_referee, or bind an existing
 * view of that layout, and cast the result to this type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.view_lineup_referee; LineupRefereeView sets the views itself.
 */
public abstract class ViewLineupRefereeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView refereeImageView;
    @NonNull
    public final LiigaTextView refereeJerseyTextView;
    @NonNull
    public final LiigaTextView refereeNameTextView;
    @NonNull
    public final LiigaTextView refereeRoleText;

    /**
     * The parameter order is image, jersey, name, role, and the subclass must pass the views in
     * that order. Swapping two text views would still compile but would put text in the wrong
     * place.
     */
    protected ViewLineupRefereeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView refereeImageView,
        LiigaTextView refereeJerseyTextView,
        LiigaTextView refereeNameTextView,
        LiigaTextView refereeRoleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refereeImageView = refereeImageView;
        this.refereeJerseyTextView = refereeJerseyTextView;
        this.refereeNameTextView = refereeNameTextView;
        this.refereeRoleText = refereeRoleText;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root supplies only layout
     * parameters.
     */
    @NonNull
    public static ViewLineupRefereeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLineupRefereeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewLineupRefereeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_lineup_referee, root, attachToRoot, component);
    }
    /**
     * No parent is given, so layout parameters come only when the caller adds the view to a
     * container.
     */
    @NonNull
    public static ViewLineupRefereeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewLineupRefereeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewLineupRefereeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_lineup_referee, null, false, component);
    }
    /**
     * Only valid for a view inflated from view_lineup_referee, since the result is cast to this
     * type.
     */
    @NonNull
    public static ViewLineupRefereeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLineupRefereeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewLineupRefereeBinding) bind(component, view, R.layout.view_lineup_referee);
    }
}
