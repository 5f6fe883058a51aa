/*
 * Fills a goal row of the timeline from its GoalEventVm. Each setter stores its value, sets a
 * dirty bit, notifies listeners and requests a rebind. executeBindings later reads and clears the
 * bits under the lock and, when an item is present, writes time, score, scorer and two assists. It
 * also aligns the texts toward the scoring team's side and shows or hides the assists and the clip
 * controls. Nothing is observed, so a refresh needs a setter or invalidateAll.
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
 * Binding for R.layout.holder_timeline_event_goal: time, score, scorer, assists and the clip; TimelineAdapter loads the clip.
 */
public class HolderTimelineEventGoalBindingImpl extends HolderTimelineEventGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    /**
     * Starts with every bit set; the constructor replaces it with 0x4 through invalidateAll, and
     * the setters add 0x1 for data and 0x2 for the image loader.
     */
    private long mDirtyFlags = -1L;

    public HolderTimelineEventGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine tagged views: 0 is the root LinearLayout, 1 the time text, 2 the inner
        // LinearLayout, 3 the score, 4 the scorer, 5 and 6 the assists, 7 the play button and 8
        // the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HolderTimelineEventGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.webkit.WebView) bindings[8]
            );
        // The superclass constructor has already assigned these two fields from the array, so
        // their tags can be cleared before the private views are read out.
        this.playGoalVideoButton.setTag(null);
        this.videoWebView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.caltetra.lib.views.LiigaTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.caltetra.lib.views.LiigaTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.data == variableId) {
            setData((com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm) variable);
            return true;
        } else if (BR.imageLoader == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.gamedetails.timeline.vms.GoalEventVm data = mData;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // Any bit rebinds the whole row; a setImageLoader alone (0x2) therefore refreshes every
        // text and visibility from the current item.
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getGameTimeText());
                ((android.widget.LinearLayout) this.mboundView2).setGravity(data.isHomeTeamEvent() ? android.view.Gravity.START : android.view.Gravity.END);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, data.getScoreText());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.gravityEndIf(this.mboundView3, !data.isHomeTeamEvent());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, data.getScorerPlayer());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.gravityEndIf(this.mboundView4, !data.isHomeTeamEvent());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, data.getAssistantPlayer1());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.gravityEndIf(this.mboundView5, !data.isHomeTeamEvent());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data.getAssistantPlayer2());
                com.caltetra.liiga.presentation.ui.BindingAdaptersKt.gravityEndIf(this.mboundView6, !data.isHomeTeamEvent());
                // An assist line is visible only for a non-null, non-empty name; a goal with one
                // assist hides the second line, and an unassisted goal hides both.
                this.mboundView5.setVisibility((data.getAssistantPlayer1() != null && !data.getAssistantPlayer1().isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
                this.mboundView6.setVisibility((data.getAssistantPlayer2() != null && !data.getAssistantPlayer2().isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
                // The button and the WebView read the same flag, so each pass shows or hides them
                // together.
                this.playGoalVideoButton.setVisibility((data.getShowPlayVideoClipButton()) ? android.view.View.VISIBLE : android.view.View.GONE);
                this.videoWebView.setVisibility((data.getShowPlayVideoClipButton()) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
}
