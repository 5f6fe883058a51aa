/*
 * Declares the typed binding for the heading row of a role group in the roster. It exposes the
 * single text view and holds the group's RoleGroupItemVm as its only bindable variable. The
 * subclass implements setData to store the item and schedule a rebind, and getData returns the
 * stored value. The static inflate and bind helpers call ViewDataBinding with
 * R.layout.holder_team_player_role, using DataBindingUtil's default component when none is given.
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
import com.caltetra.liiga.presentation.ui.team.list.RoleGroupItemVm;

/**
 * Binding of R.layout.holder_team_player_role: the title of a role group in the roster.
 */
public abstract class HolderTeamPlayerRoleBinding extends ViewDataBinding {
    @NonNull
    public final LiigaTextView roleText;
    /**
     * Null is accepted; the subclass then writes null text into roleText.
     */
    @Bindable
    protected RoleGroupItemVm mData;

    protected HolderTeamPlayerRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, LiigaTextView roleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleText = roleText;
    }

    public abstract void setData(@Nullable RoleGroupItemVm data);

    @Nullable
    public RoleGroupItemVm getData() {
        return mData;
    }

    @NonNull
    public static HolderTeamPlayerRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and hand it to ViewDataBinding
     * unchanged; the other overloads only add the default component.
     */
    @NonNull
    @Deprecated
    public static HolderTeamPlayerRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderTeamPlayerRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_player_role, root, attachToRoot, component);
    }
    @NonNull
    public static HolderTeamPlayerRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderTeamPlayerRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderTeamPlayerRoleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_team_player_role, null, false, component);
    }
    @NonNull
    public static HolderTeamPlayerRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderTeamPlayerRoleBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderTeamPlayerRoleBinding) bind(component, view, R.layout.holder_team_player_role);
    }
}
