/*
 * Connects the shot map header to a GameDetailsViewModel. executeBindings reads eleven observables
 * from its ShotDetailsState and ShotMapState and registers them under local ids 0 to 10. It then
 * writes the shot info text, text colors, background, team logo, description visibility and filter
 * selection into the views. A change to a registered observable, or a new variable, sets a dirty
 * bit and schedules another pass. Taps on the three filter views arrive in
 * _internalCallbackOnClick, which toggles the matching filter on the view model's ShotMapState.
 * The click listeners are attached only on a pass that follows invalidateAll.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * Binding for R.layout.view_shot_map_header: the rink with the shots, the shot under the list's top, the shot type filters and the player filter.
 */
public class ViewShotMapHeaderBindingImpl extends ViewShotMapHeaderBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without a binding expression are listed by id: the shot map goes to
        // slot 10 and the AutoCompleteTextView to slot 11, after the bound views in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shotMap, 10);
        sViewsWithIds.put(R.id.autoCompleteTextView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView8;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView9;
    /**
     * Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick uses to choose
     * which filter to toggle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x400 follow local ids 0 to 10, 0x800 the image loader, 0x1000 the view model
     * and 0x2000 a full invalidate. The field starts at -1, with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ViewShotMapHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 for views with binding expressions, 10 and 11 for the two views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewShotMapHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observables can be registered at once, one for each local id used in executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.lib.views.LiigaTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.caltetra.lib.views.LiigaTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which carries the
        // 0x2000 bit, can attach them.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2000 is the only bit that attaches the click listeners, so only a full invalidate
            // attaches them again.
            mDirtyFlags = 0x2000L;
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
        if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit falls inside the 0x3fff mask in executeBindings, so a new view model
            // refreshes every view value but does not attach the click listeners again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed value rebinds; local field N owns bit 1 << N.
        if (localFieldId >= 0 && localFieldId < 11) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a change during this pass set new bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        // Only the observables inside ShotDetailsState and ShotMapState are registered, not the
        // state objects themselves. The values watched are therefore those of the states the view
        // model returns on this pass.
        com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotDetailsState obs0 = viewModel != null ? viewModel.getShotDetailsState() : null;
        androidx.databinding.ObservableInt obs1 = obs0 != null ? obs0.getShotInfoTeamLogo() : null;
        // Each updateRegistration moves the listener on that id to the observable returned now. A
        // missing state leaves the id unregistered.
        updateRegistration(0, obs1);
        androidx.databinding.ObservableField<java.lang.String> obs2 = obs0 != null ? obs0.getShotInfoGameTime() : null;
        updateRegistration(1, obs2);
        androidx.databinding.ObservableField<java.lang.String> obs3 = obs0 != null ? obs0.getShotInfoPlayerName() : null;
        updateRegistration(2, obs3);
        androidx.databinding.ObservableField<java.lang.String> obs4 = obs0 != null ? obs0.getShotInfoOutcome() : null;
        updateRegistration(3, obs4);
        androidx.databinding.ObservableInt obs5 = obs0 != null ? obs0.getShotInfoBackgroundColorResId() : null;
        updateRegistration(4, obs5);
        androidx.databinding.ObservableBoolean obs6 = obs0 != null ? obs0.getShouldShowShotMapDescription() : null;
        updateRegistration(5, obs6);
        androidx.databinding.ObservableInt obs7 = obs0 != null ? obs0.getPlayerAndTimeTextColorResId() : null;
        updateRegistration(6, obs7);
        androidx.databinding.ObservableInt obs8 = obs0 != null ? obs0.getOutcomeTextColorResId() : null;
        updateRegistration(7, obs8);
        com.caltetra.liiga.presentation.ui.gamedetails.shotmap.ShotMapState obs9 = viewModel != null ? viewModel.getShotMapState() : null;
        androidx.databinding.ObservableBoolean obs10 = obs9 != null ? obs9.getEvenStrengthFilterSelected() : null;
        updateRegistration(8, obs10);
        androidx.databinding.ObservableBoolean obs11 = obs9 != null ? obs9.getPowerPlayShotFilterSelected() : null;
        updateRegistration(9, obs11);
        androidx.databinding.ObservableBoolean obs12 = obs9 != null ? obs9.getShortHandedShotFilterSelected() : null;
        updateRegistration(10, obs12);
        // 0x3fff covers every bit defined here, so any dirty reason, from a single observable up
        // to a full invalidate, rewrites every value below.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // When the logo id is 0, including when the observable is missing, loadDrawable is not
            // called, so the image from an earlier pass stays.
            int logo = obs1 != null ? obs1.get() : 0;
            if (logo != 0) com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView2, imageLoader, logo);
            // backgroundColorResId is called even when the id is 0; how it handles 0 is left to
            // that adapter.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResId(this.mboundView1, obs5 != null ? obs5.get() : 0);
            // Read once and used for both the game time and the player name. A 0 id skips
            // setTextColor and keeps the current color; a nonzero id is resolved with
            // ContextCompat.getColor using the root view's context.
            int playerColor = obs7 != null ? obs7.get() : 0;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obs2 != null ? obs2.get() : null);
            if ((playerColor) != 0) this.mboundView3.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), playerColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obs3 != null ? obs3.get() : null);
            if ((playerColor) != 0) this.mboundView4.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), playerColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, obs4 != null ? obs4.get() : null);
            // The outcome color follows the same rule, using its own observable, which is read
            // twice here.
            if ((obs8 != null ? obs8.get() : 0) != 0) this.mboundView5.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), obs8 != null ? obs8.get() : 0));
            // When the flag is false or missing, the view is set to GONE rather than INVISIBLE, so
            // it takes no space in the layout.
            this.mboundView6.setVisibility((obs6 != null && obs6.get()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // A missing filter observable counts as not selected.
            this.mboundView7.setSelected(obs10 != null && obs10.get());
            this.mboundView8.setSelected(obs11 != null && obs11.get());
            this.mboundView9.setSelected(obs12 != null && obs12.get());
        }
        // The listeners stay attached across later passes, which do not touch them.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView7.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // The view model is read at tap time, so a tap after setViewModel reaches the new one;
        // with none set, the tap does nothing.
        com.caltetra.liiga.presentation.ui.gamedetails.GameDetailsViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // getShotMapState is called again on each tap. If the toggle changes a registered
                // filter observable, onFieldChange schedules a pass that updates setSelected.
                if (viewModel != null) viewModel.getShotMapState().toggleEvenStrengthFilter();
                break;
            }
            case 2: {
                if (viewModel != null) viewModel.getShotMapState().togglePowerPlayShotFilter();
                break;
            }
            case 3: {
                if (viewModel != null) viewModel.getShotMapState().toggleShortHandedShotFilter();
                break;
            }
        }
    }
}
