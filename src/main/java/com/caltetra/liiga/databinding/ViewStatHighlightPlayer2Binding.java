/*
 * Declares the typed view handles and the two bindable inputs, a PlayerStatItem and an
 * ImageLoaderDelegate, for the player highlight layout. It also offers static inflate and bind
 * entry points, all of which go through ViewDataBinding with that layout id. Callers get a
 * binding, then call setData and setImageLoader. The concrete subclass turns those calls into view
 * updates on its next binding pass, and the getters read back whatever was last stored.
 */
package com.caltetra.liiga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate;
import com.caltetra.liiga.presentation.ui.stats.highlights.PlayerStatItem;

/**
 * Binding of R.layout.view_stat_highlight_player_2: a player highlight page: category, photo, value, name and team.
 */
public abstract class ViewStatHighlightPlayer2Binding extends ViewDataBinding {
    /**
     * View references are set once from the mapped hierarchy and are never null; each inflate or
     * bind produces its own set.
     */
    @NonNull
    public final LiigaTextView highlightCategory;
    @NonNull
    public final LiigaTextView highlightPlayerName;
    @NonNull
    public final AppCompatImageView highlightPlayerPhoto;
    @NonNull
    public final AppCompatImageView highlightTeamLogo;
    @NonNull
    public final LiigaTextView highlightTeamName;
    @NonNull
    public final LiigaTextView highlightValue;
    /**
     * Holds the last value given to setData and is null until then. The binding pass reads it, so
     * assigning it without the setter marks nothing dirty and leaves the views stale.
     */
    @Bindable
    protected PlayerStatItem mData;
    /**
     * Image loader passed along with the player photo; like mData, it takes effect only through
     * its setter.
     */
    @Bindable
    protected ImageLoaderDelegate mImageLoader;

    /**
     * Each view must go to the parameter of the same name. Four text views share one type and two
     * image views share another, so a swap compiles and then binds the wrong view.
     */
    protected ViewStatHighlightPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView highlightCategory, LiigaTextView highlightPlayerName, AppCompatImageView highlightPlayerPhoto, AppCompatImageView highlightTeamLogo, LiigaTextView highlightTeamName, LiigaTextView highlightValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highlightCategory = highlightCategory;
        this.highlightPlayerName = highlightPlayerName;
        this.highlightPlayerPhoto = highlightPlayerPhoto;
        this.highlightTeamLogo = highlightTeamLogo;
        this.highlightTeamName = highlightTeamName;
        this.highlightValue = highlightValue;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind; null makes the
     * next pass hand null to every view.
     */
    public abstract void setData(@Nullable PlayerStatItem data);

    @Nullable
    public PlayerStatItem getData() {
        return mData;
    }

    public abstract void setImageLoader(@Nullable ImageLoaderDelegate imageLoader);

    @Nullable
    public ImageLoaderDelegate getImageLoader() {
        return mImageLoader;
    }

    /**
     * Inflates against root so the layout gets root's layout params, attaches only when
     * attachToRoot is true, and uses the default binding component.
     */
    @NonNull
    public static ViewStatHighlightPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatHighlightPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewStatHighlightPlayer2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stat_highlight_player_2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and leaves the result unattached, so the root has no container
     * layout params until it is added to one.
     */
    @NonNull
    public static ViewStatHighlightPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStatHighlightPlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewStatHighlightPlayer2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_stat_highlight_player_2, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ViewStatHighlightPlayer2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStatHighlightPlayer2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ViewStatHighlightPlayer2Binding) bind(component, view, R.layout.view_stat_highlight_player_2);
    }
}
