/*
 * Declares the typed view references and the two bindable variables of the league home layout,
 * together with the factory methods that inflate or bind it. The ten view fields are final and are
 * set once from the subclass constructor. The image loader and the view model live in protected
 * fields that only the subclass setters write, so the getters return the last value set, or null
 * before any set. The overloads without a component use DataBindingUtil's default component. They
 * cast the result of ViewDataBinding's inflate or bind helper to this type.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.home.liiga.GameDayLayout;
import com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_home_liiga, the league home: next game day and feeds.
 */
public abstract class FragmentHomeLiigaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ecalButtonContainer;
    @NonNull
    public final GameDayLayout gameDayGames;
    @NonNull
    public final LinearLayout gameStateContainer;
    @NonNull
    public final TabLayout homeFeedTabs;
    @NonNull
    public final ViewPager homeFeedsPager;
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final LiigaTextView maintenanceBanner;
    @NonNull
    public final FrameLayout primaryCardBox;
    @NonNull
    public final Button teliaTvButton;
    @NonNull
    public final Button veikkausButton;
    @Bindable
    protected ImageLoaderDelegate mImageLoader;
    @Bindable
    protected LiigaHomeViewModel mViewModel;

    /**
     * The argument order must match the subclass's call, which takes the views out of the mapped
     * array by index. Swapping two arguments of the same type, such as the two FrameLayouts or the
     * two Buttons, would still compile but would bind the wrong views.
     */
    protected FragmentHomeLiigaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ecalButtonContainer,
        GameDayLayout gameDayGames,
        LinearLayout gameStateContainer,
        TabLayout homeFeedTabs,
        ViewPager homeFeedsPager,
        ImageView imgBanner,
        LiigaTextView maintenanceBanner,
        FrameLayout primaryCardBox,
        Button teliaTvButton,
        Button veikkausButton) {
        // The local field count passed here sizes the observer slots the subclass registers in its
        // binding pass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ecalButtonContainer = ecalButtonContainer;
        this.gameDayGames = gameDayGames;
        this.gameStateContainer = gameStateContainer;
        this.homeFeedTabs = homeFeedTabs;
        this.homeFeedsPager = homeFeedsPager;
        this.imgBanner = imgBanner;
        this.maintenanceBanner = maintenanceBanner;
        this.primaryCardBox = primaryCardBox;
        this.teliaTvButton = teliaTvButton;
        this.veikkausButton = veikkausButton;
    }

    /**
     * Abstract so the implementation can store the value, mark its own dirty bit and schedule a
     * rebind in one call.
     */
    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        // Null until setImageLoader has been called.
        return mImageLoader;
    }

    /**
     * Like setImageLoader, the implementation stores the value, marks a dirty bit and asks for a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LiigaHomeViewModel viewModel);

    @Nullable
    public LiigaHomeViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeLiigaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLiigaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHomeLiigaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_liiga, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeLiigaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeLiigaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout params on the layout's root element are not applied.
        return (FragmentHomeLiigaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_liiga, null, false, component);
    }
    @NonNull
    public static FragmentHomeLiigaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeLiigaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_home_liiga, since the result is cast to this type.
        return (FragmentHomeLiigaBinding) bind(component, view, R.layout.fragment_home_liiga);
    }
}
