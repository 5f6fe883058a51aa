/*
 * Keeps the league home layout in step with LiigaHomeViewModel. The maintenance banner shows a
 * LiveData string, a second text view shows an ObservableField game day title, and the game day
 * games and the tab visibility come from the view model's getters. Each executeBindings pass reads
 * the view model again and re-registers observers in slots 0 to 2 on the current LiveData, field
 * and view model. It then updates only the views whose mask meets a dirty bit. Observers land in
 * onFieldChange, which sets the matching bit and asks for another pass, and the setters do the
 * same for the two variables. The LiveData slot only receives updates once a lifecycle owner has
 * been set on the binding.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the maintenance banner text, the game day title, the game day games and the feed tabs of LiigaHomeViewModel. The bits are 0x1 maintenanceBannerMessage, 0x2 currentGameDay, 0x4 viewModelObservable, 0x8 imageLoader, 0x10 viewModel, 0x20 full rebind.
 */
public class FragmentHomeLiigaBindingImpl extends FragmentHomeLiigaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 5 to 11 have ids but no expressions, so they are found by id. Views 0 to 4 carry
        // expressions and are found by their binding tags.
        sViewsWithIds.put(R.id.gameStateContainer, 5);
        sViewsWithIds.put(R.id.primaryCardBox, 6);
        sViewsWithIds.put(R.id.imgBanner, 7);
        sViewsWithIds.put(R.id.teliaTvButton, 8);
        sViewsWithIds.put(R.id.veikkausButton, 9);
        sViewsWithIds.put(R.id.ecalButtonContainer, 10);
        sViewsWithIds.put(R.id.homeFeedsPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    private long mDirtyFlags = -1L;
    public FragmentHomeLiigaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, matching the ids above and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLiigaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields match the three observer slots registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (com.caltetra.liiga.presentation.ui.home.liiga.GameDayLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The binding tags on the expression views are cleared once mapping is done.
        this.gameDayGames.setTag(null);
        this.homeFeedTabs.setTag(null);
        this.maintenanceBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone meets all three masks in executeBindings, so a full rebind
                // refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setImageLoader and id 34 to setViewModel, the same ids each setter passes
        // to notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls: 0 for the banner LiveData, 1
        // for the game day field and 2 for the view model. Returning true makes the base schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // Slot 2 reacts to fieldId 0 and to 13. Other property changes on the view model
                // are ignored here.
                if (fieldId == 0 || fieldId == 13) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel viewModel = mViewModel;
        // viewModel.maintenanceBannerMessage
        androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceBannerMessage = viewModel != null ? viewModel.getMaintenanceBannerMessage() : null;
        // Registration runs on every pass, not only on dirty ones. When the view model is
        // replaced, the old LiveData and field stop being observed and the new ones start.
        updateLiveDataRegistration(0, maintenanceBannerMessage);
        java.lang.String maintenanceBannerMessageGet = null;
        if (maintenanceBannerMessage != null) {
            maintenanceBannerMessageGet = maintenanceBannerMessage.getValue();
        }
        // viewModel.getCurrentGameDay
        androidx.databinding.ObservableField<java.lang.String> currentGameDay = viewModel != null ? viewModel.getCurrentGameDay() : null;
        updateRegistration(1, currentGameDay);
        java.lang.String currentGameDayGet = null;
        if (currentGameDay != null) {
            currentGameDayGet = currentGameDay.get();
        }
        // viewModel itself, for its @Bindable gameStates (BR id 13)
        com.caltetra.liiga.presentation.ui.home.liiga.LiigaHomeViewModel viewModelObservable = viewModel;
        // Registering the view model itself lets its property notifications reach onFieldChange
        // through slot 2.
        updateRegistration(2, viewModelObservable);
        // 0x31 combines the banner bit 0x1, the view model bit 0x10 and the full rebind bit 0x20.
        // For example, a new banner message sets only 0x1. Then 0x1 & 0x31 is non-zero while 0x1 &
        // 0x32 and 0x1 & 0x34 are zero, so only the banner text is reset.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceBanner, maintenanceBannerMessageGet);
        }
        // 0x32 combines the game day field bit 0x2 with the view model and full rebind bits.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentGameDayGet);
        }
        // 0x34 combines a change notified by the view model, a new view model and a full rebind.
        // The games and the tab flag are read here through plain getters, so they only refresh
        // when one of those bits is set.
        if ((dirtyFlags & 0x34L) != 0) {
            java.util.List<com.caltetra.liiga.presentation.ui.game.GameState> gameStates = null;
            boolean showTabs = false;
            // Without a view model, gameStates stays null and showTabs stays false before both are
            // handed to the adapters.
            if (viewModel != null) {
                gameStates = viewModel.getGameStates();
                showTabs = viewModel.getShowHomeFeedTabs();
            }
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.gameDayGames(this.gameDayGames, gameStates);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.homeFeedTabs, showTabs);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): maintenanceBannerMessage
        flag 1 (0x2L): currentGameDay
        flag 2 (0x4L): viewModelObservable
        flag 3 (0x8L): imageLoader
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
