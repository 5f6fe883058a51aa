/*
 * Declares the view fields and the data variable of the player info layout, and the static ways to
 * obtain a binding for it. inflate builds a new view tree from
 * R.layout.holder_player_details_info, and bind attaches to an existing one. Both return the
 * concrete binding for that layout, which fills the nine final view fields through the protected
 * constructor. Callers then pass a PlayerInfoVm to setData and read it back with getData.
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
import com.caltetra.lib.views.LiigaTextView;
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.player.list.PlayerInfoVm;

/**
 * Binding of R.layout.holder_player_details_info: the player's number, name, role and personal details.
 */
public abstract class HolderPlayerDetailsInfoBinding extends ViewDataBinding {
    /**
     * The nine views are final and set once by the constructor, so they can be read right after
     * inflate or bind without any lookup.
     */
    @NonNull
    public final LiigaTextView playerInfoBirthDate;
    @NonNull
    public final LiigaTextView playerInfoBirthPlace;
    @NonNull
    public final LiigaTextView playerInfoHandedness;
    @NonNull
    public final LiigaTextView playerInfoHeight;
    @NonNull
    public final LiigaTextView playerInfoJersey;
    @NonNull
    public final LiigaTextView playerInfoName;
    @NonNull
    public final LiigaTextView playerInfoNationality;
    @NonNull
    public final LiigaTextView playerInfoRole;
    @NonNull
    public final LiigaTextView playerInfoWeight;
    @Bindable
    protected PlayerInfoVm mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The info binding
     * passes 0.
     */
    protected HolderPlayerDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView playerInfoBirthDate, LiigaTextView playerInfoBirthPlace, LiigaTextView playerInfoHandedness, LiigaTextView playerInfoHeight, LiigaTextView playerInfoJersey, LiigaTextView playerInfoName, LiigaTextView playerInfoNationality, LiigaTextView playerInfoRole, LiigaTextView playerInfoWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerInfoBirthDate = playerInfoBirthDate;
        this.playerInfoBirthPlace = playerInfoBirthPlace;
        this.playerInfoHandedness = playerInfoHandedness;
        this.playerInfoHeight = playerInfoHeight;
        this.playerInfoJersey = playerInfoJersey;
        this.playerInfoName = playerInfoName;
        this.playerInfoNationality = playerInfoNationality;
        this.playerInfoRole = playerInfoRole;
        this.playerInfoWeight = playerInfoWeight;
    }

    /**
     * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
     * rebind of the views.
     */
    public abstract void setData(@Nullable PlayerInfoVm data);

    @Nullable
    public PlayerInfoVm getData() {
        return mData;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static HolderPlayerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (HolderPlayerDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_info, root, attachToRoot, component);
    }
    @NonNull
    public static HolderPlayerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderPlayerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return (HolderPlayerDetailsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_player_details_info, null, false, component);
    }
    @NonNull
    public static HolderPlayerDetailsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderPlayerDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a holder_player_details_info layout for the cast to hold.
        return (HolderPlayerDetailsInfoBinding) bind(component, view, R.layout.holder_player_details_info);
    }
}
