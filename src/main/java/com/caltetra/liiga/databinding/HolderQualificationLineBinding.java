/*
 * Declares the typed binding for a qualification-line row: one exposed View, qualificationLine,
 * and a bindable QualificationLineVm. Every inflate and bind overload either fills in the default
 * component or takes a given one, and casts the result to this type. setData is abstract, so the
 * subclass stores the model and schedules the rebind; getData returns whatever was stored last.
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
import com.caltetra.liiga.R;
import com.caltetra.liiga.presentation.ui.stats.standings.QualificationLineVm;

/**
 * Binding of R.layout.holder_qualification_line: the line under the last team of a qualification group.
 */
public abstract class HolderQualificationLineBinding extends ViewDataBinding {
    @NonNull
    public final View qualificationLine;
    @Bindable
    protected QualificationLineVm mData;

    protected HolderQualificationLineBinding(Object _bindingComponent, View _root, int _localFieldCount, View qualificationLine) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view arrives already found by mapBindings in the subclass constructor and is kept
        // for the binding's lifetime.
        this.qualificationLine = qualificationLine;
    }

    public abstract void setData(@Nullable QualificationLineVm data);

    @Nullable
    public QualificationLineVm getData() {
        return mData;
    }

    @NonNull
    public static HolderQualificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderQualificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HolderQualificationLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_qualification_line, root, attachToRoot, component);
    }
    @NonNull
    public static HolderQualificationLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HolderQualificationLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HolderQualificationLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_qualification_line, null, false, component);
    }
    @NonNull
    public static HolderQualificationLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolderQualificationLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (HolderQualificationLineBinding) bind(component, view, R.layout.holder_qualification_line);
    }
}
