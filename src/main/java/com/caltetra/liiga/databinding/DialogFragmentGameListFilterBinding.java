/*
 * Declares the typed handle for the game-list filter dialog layout: a title, a description text
 * and a recycler view for team filters. Static factories inflate or bind that layout. It holds no
 * view model, so callers fill these three final view fields directly. Each factory passes
 * R.layout.dialog_fragment_game_list_filter to the library, which supplies the concrete instance
 * that is cast back to this type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;

/**
 * Abstract binding for R.layout.dialog_fragment_game_list_filter; the layout has no variables.
 * Every view field is final and set once in the constructor.
 */
public abstract class DialogFragmentGameListFilterBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView gameListFilterDescriptionText;
    @NonNull
    public final LiigaTextView gameListFilterDialogTitle;
    @NonNull
    public final RecyclerView teamFilterRecyclerView;

    /**
     * The two text views share a type, so the subclass must pass the description before the title
     * or the fields swap without a compile error.
     */
    protected DialogFragmentGameListFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LiigaTextView gameListFilterDescriptionText,
        LiigaTextView gameListFilterDialogTitle, RecyclerView teamFilterRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameListFilterDescriptionText = gameListFilterDescriptionText;
        this.gameListFilterDialogTitle = gameListFilterDialogTitle;
        this.teamFilterRecyclerView = teamFilterRecyclerView;
    }

    @NonNull
    public static DialogFragmentGameListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentGameListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFragmentGameListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_game_list_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentGameListFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentGameListFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFragmentGameListFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_game_list_filter, null, false, component);
    }
    @NonNull
    public static DialogFragmentGameListFilterBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentGameListFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is passed through untyped; the cast assumes the library returns
        // this layout's binding.
        return (DialogFragmentGameListFilterBinding) bind(component, view, R.layout.dialog_fragment_game_list_filter);
    }
}
