/*
 * Keeps the team home views in step with a TeamHomeViewModel. It observes the view model's banner
 * message LiveData and its initialPage ObservableInt, and on each rebind writes the banner text,
 * the next games page, the product icon and the feed tab visibility. Setters and observable
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and runs only the blocks whose mask overlaps them. As with any
 * LiveData in data binding, banner updates arrive only while a lifecycle owner is set on the
 * binding.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds the maintenance banner text, the pager start page, the product icon and the feed tabs of TeamHomeViewModel. The bits are 0x1 maintenanceBannerMessage, 0x2 initialPage, 0x4 imageLoader, 0x8 viewModel, 0x10 full rebind.
 */
public class FragmentHomeTeamBindingImpl extends FragmentHomeTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag: pagerIndicator fills slot
        // 5 and homeFeedsPager slot 6. That is why the constructor clears no tag on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pagerIndicator, 5);
        sViewsWithIds.put(R.id.homeFeedsPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a seven-slot array, indexes 0 to 6, which the
        // private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local field ids 0 and 1, used by updateRegistration in executeBindings and by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeFeedTabs.setTag(null);
        this.maintenanceBanner.setTag(null);
        this.nextGamesPager.setTag(null);
        this.openProductOfTypeIcon.setTag(null);
        // Marks the root as owned by this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // 0x10 is in all three masks of executeBindings, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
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
        // 16 selects the image loader and 34 the view model, the same ids passed to
        // notifyPropertyChanged below. Any other id changes nothing and returns false.
        if (16 == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else if (34 == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel) variable);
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
            // ORing keeps bits already waiting, so setting both variables before the next frame
            // still yields a single pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model rewrites the banner, the page, the
            // icon and the tabs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // Local field 0 is the banner LiveData, so only the banner block, mask
                            // 0x19, runs for this bit.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            // Example: with flags 0x2, 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so
                            // only the page block runs.
                            mDirtyFlags |= 0x2L;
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
            // Because the flags are taken and cleared under the lock, a change that arrives while
            // views are written sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.home.team.TeamHomeViewModel viewModel = mViewModel;
        // viewModel.maintenanceBannerMessage
        androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceBannerMessage = viewModel != null ? viewModel.getMaintenanceBannerMessage() : null;
        // Registration runs on every pass, even when the banner block is skipped, so listeners
        // follow the current view model; a null value unregisters slot 0.
        updateLiveDataRegistration(0, maintenanceBannerMessage);
        java.lang.String maintenanceBannerMessageGet = null;
        if (maintenanceBannerMessage != null) {
            maintenanceBannerMessageGet = maintenanceBannerMessage.getValue();
        }
        // viewModel.initialPage
        androidx.databinding.ObservableInt initialPage = viewModel != null ? viewModel.getInitialPage() : null;
        updateRegistration(1, initialPage);
        int initialPageGet = 0;
        if (initialPage != null) {
            initialPageGet = initialPage.get();
        }
        // 0x19 covers a banner change, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintenanceBanner, maintenanceBannerMessageGet);
        }
        // 0x1a covers an initialPage change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.page(this.nextGamesPager, initialPageGet);
        }
        // 0x18 covers only a new view model or a full rebind; the icon and tab flag are not
        // observed, so changes inside the same view model show up only after one of those.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.Integer icon = null;
            boolean showTabs = false;
            if (viewModel != null) {
                icon = viewModel.getOpenProductOfTypeIcon();
                showTabs = viewModel.getShowHomeFeedTabs();
            }
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.openProductOfTypeIcon, icon);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneIfNull(this.openProductOfTypeIcon, icon);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.homeFeedTabs, showTabs);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): maintenanceBannerMessage
        flag 1 (0x2L): initialPage
        flag 2 (0x4L): imageLoader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
