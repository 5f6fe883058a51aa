/*
 * Connects the four buttons of the gender-choice sheet to an UpdateGenderViewModel. The
 * constructor maps the layout's views into seven slots and creates one numbered click callback per
 * button. It then requests a full rebind, and executeBindings attaches those callbacks on that
 * pass. Clicks come back through _internalCallbackOnClick, which reads mViewModel when the click
 * happens, so setViewModel can be called before or after the listeners are attached. Callbacks 1
 * to 3 pass a fixed gender string and the clicked view to setGender, and callback 4 calls
 * saveGender.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

/**
 * The add-gender sheet: the three buttons (in one LinearLayout, as setGender expects) pick the
 * gender by its Gender name, save calls saveGender.
 */
public class DialogUpdateProfileGenderValueBindingImpl extends DialogUpdateProfileGenderValueBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only genderButtons gets an id-based slot (6). The views with expressions are found
        // through their binding tags, which the constructor clears with setTag(null) once they are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.genderButtons, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    /** 0x1: an observed field changed, 0x2: a variable was set, 0x4: full rebind. */
    private long mDirtyFlags = -1L;

    public DialogUpdateProfileGenderValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: slots 0 to 5 hold tagged views and slot 6 holds
        // genderButtons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogUpdateProfileGenderValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]);
        // Slot 0 is the root LinearLayout, kept only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.femaleButton.setTag(null);
        this.maleButton.setTag(null);
        this.otherButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Each id must match a case in _internalCallbackOnClick: 1 is male, 2 is female, 3 is
        // other and 4 is save.
        mCallback1 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.caltetra.liiga.generated.callback.OnClickListener(this, 4);
        // Sets the 0x4 bit, so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough, because 0x4 already makes executeBindings
            // do everything it can do.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending. No child bindings need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. For any other id it returns false so the caller knows the
        // variable is not in this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel ViewModel) {
        // The reference is written outside the lock and only the flag update is synchronized. The
        // click handler reads this field directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells listeners of the @Bindable viewModel property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while this pass runs
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel viewModel = mViewModel;
        // Listeners are attached only on a full rebind. A 0x2-only pass from setViewModel leaves
        // them in place, which works because the callbacks look up the view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.maleButton.setOnClickListener(mCallback1);
            this.femaleButton.setOnClickListener(mCallback2);
            this.otherButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // If no view model is set yet, every case below does nothing and the click is dropped.
        com.caltetra.liiga.presentation.ui.dialogs.viewmodels.UpdateGenderViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    // For example, tapping maleButton fires mCallback1, which arrives here with
                    // sourceId 1 and calls setGender("male", tappedView).
                    viewModel.setGender("male", callbackArg_0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setGender("female", callbackArg_0);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.setGender("other", callbackArg_0);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // Save takes no arguments and acts on whatever setGender last recorded in the
                    // view model.
                    viewModel.saveGender();
                }
                break;
            }
        }
    }
}
