/*
 * Declares the typed handle for the all-games notification dialog layout: eleven view fields and a
 * bindable view-model slot, plus static factories that inflate or bind that layout. The concrete
 * subclass must implement setViewModel. mViewModel is protected so that setter can store into it,
 * while getViewModel here only reads it back. The factories all pass
 * R.layout.dialog_fragment_all_notifications to the library, and the concrete instance it picks is
 * cast back to this type. The constructor stores views it receives and never looks them up itself.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.dialogs.viewmodels.AllGamesNotificationsViewModel;

/**
 * Abstract binding for R.layout.dialog_fragment_all_notifications; the subclass supplies
 * setViewModel. Every view field is final and set once in the constructor.
 */
public abstract class DialogFragmentAllNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allGamesToggle;
    @NonNull
    public final ConstraintLayout favoriteTeamsToggle;
    @NonNull
    public final LiigaTextView favoritesLabel;
    @NonNull
    public final SwitchCompat favoritesToggleBtn;
    @NonNull
    public final ConstraintLayout gameEndedBtn;
    @NonNull
    public final ConstraintLayout gameStartingBtn;
    @NonNull
    public final ConstraintLayout goalsBtn;
    @NonNull
    public final LiigaTextView notifcationsTitle;
    @NonNull
    public final LiigaTextView notificationsDescription;
    @NonNull
    public final AppCompatImageView notificationsIcon;
    @NonNull
    public final ConstraintLayout rosterPublishedBtn;
    /**
     * Marked bindable so a property change on its viewModel id can refresh expressions that read
     * it; it stays null until setViewModel runs.
     */
    @Bindable
    protected AllGamesNotificationsViewModel mViewModel;

    /**
     * Eleven views arrive positionally; six share ConstraintLayout and three share the text-view
     * type, so a misordered call from the subclass would compile and bind the wrong rows.
     */
    protected DialogFragmentAllNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout allGamesToggle, ConstraintLayout favoriteTeamsToggle,
        LiigaTextView favoritesLabel, SwitchCompat favoritesToggleBtn,
        ConstraintLayout gameEndedBtn, ConstraintLayout gameStartingBtn, ConstraintLayout goalsBtn,
        LiigaTextView notifcationsTitle, LiigaTextView notificationsDescription,
        AppCompatImageView notificationsIcon, ConstraintLayout rosterPublishedBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGamesToggle = allGamesToggle;
        this.favoriteTeamsToggle = favoriteTeamsToggle;
        this.favoritesLabel = favoritesLabel;
        this.favoritesToggleBtn = favoritesToggleBtn;
        this.gameEndedBtn = gameEndedBtn;
        this.gameStartingBtn = gameStartingBtn;
        this.goalsBtn = goalsBtn;
        this.notifcationsTitle = notifcationsTitle;
        this.notificationsDescription = notificationsDescription;
        this.notificationsIcon = notificationsIcon;
        this.rosterPublishedBtn = rosterPublishedBtn;
    }

    /**
     * Accepts null; how storing the model refreshes the views is up to the subclass.
     */
    public abstract void setViewModel(@Nullable AllGamesNotificationsViewModel viewModel);

    @Nullable
    public AllGamesNotificationsViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static DialogFragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogFragmentAllNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_all_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller places the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentAllNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFragmentAllNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_all_notifications, null, false, component);
    }
    @NonNull
    public static DialogFragmentAllNotificationsBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFragmentAllNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentAllNotificationsBinding) bind(component, view, R.layout.dialog_fragment_all_notifications);
    }
}
