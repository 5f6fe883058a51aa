/*
 * Binds one row of a team filter list: it shows a team's display name, shows a star only for a
 * favorite team, and on tap asks the filter state to switch to this row's filter. Two variables
 * feed it, a TeamFilterState set through setFiltersState and a TeamFilterValue set through
 * setTeamFilterValue. It also watches two observables reached through them, the state's selected
 * value and the value's favorite flag. Each source sets its own dirty bit, and executeBindings
 * rereads only the parts whose bits are set. The root and the name text both receive this row's
 * filter and the selected filter through enabledIfNotSame.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.generated.callback.OnClickListener;

public class ViewTeamFilterBindingImpl extends ViewTeamFilterBinding implements com.caltetra.liiga.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Bits: 0x1 the selected-value field changed, 0x2 the favorite flag changed, 0x4 filter state
     * set, 0x8 team filter value set, 0x10 full invalidation. The starting value of -1 sets every
     * bit until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewTeamFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: slot 0 is the root ConstraintLayout, slot 1 the star image and slot 2
        // the team name text; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTeamFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields tracked, matching local ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            );
        this.favoriteTeamStar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teamNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        // Runs after the listener is built, so the first pass, under bit 0x10, attaches
        // mCallback44 to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass because every mask in
                // executeBindings (0x1d, 0x18, 0x1a and 0x10) includes that bit.
                mDirtyFlags = 0x10L;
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
        // Id 9 sets the filter state and id 33 the team filter value; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (9 == variableId) {
            setFiltersState((com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState) variable);
        }
        else if (33 == variableId) {
            setTeamFilterValue((com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState.TeamFilterValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFiltersState(@Nullable com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState FiltersState) {
        this.mFiltersState = FiltersState;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x1d blocks: the selected value is reread and
            // enabledIfNotSame runs again, while the name text and star are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setTeamFilterValue(@Nullable com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState.TeamFilterValue TeamFilterValue) {
        this.mTeamFilterValue = TeamFilterValue;
        synchronized(this) {
            // Bit 0x8 is in all three masks 0x1d, 0x18 and 0x1a, so a new team value refreshes the
            // filter comparison, the name text and the star.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selected-value field and 1 the favorite flag, as registered in
        // executeBindings; returning true makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersStateSelectedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeamFilterValueIsFavoriteTeam((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltersStateSelectedValue(androidx.databinding.ObservableField<java.lang.String> FiltersStateSelectedValue, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, sets bit 0x1; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamFilterValueIsFavoriteTeam(androidx.databinding.ObservableBoolean TeamFilterValueIsFavoriteTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState FiltersStateCasted = mFiltersState;
        java.lang.String filtersState = null;
        boolean teamFilterValueIsFavoriteTeam = false;
        com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState.TeamFilterValue teamFilterValue = mTeamFilterValue;
        androidx.databinding.ObservableField<java.lang.String> FiltersStateSelectedValue = null;
        com.caltetra.liiga.core.features.stats.FilterDefinition.Value teamFilterValueFilterValue = null;
        java.lang.String teamFilterValueFilterValueDisplayName = null;
        androidx.databinding.ObservableBoolean teamFilterValueIsFavoriteTeamCasted = null;
        java.lang.String teamFilterValueFilterValueFilter = null;

        // The row's filter key is read whenever a source in 0x1d changed, because it feeds the
        // enabledIfNotSame comparison; the display name is read only under 0x8 or 0x10, because it
        // depends on the team value alone.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (teamFilterValue != null) {
                    // read teamFilterValue.getFilterValue()
                    teamFilterValueFilterValue = teamFilterValue.getFilterValue();
                }


                if (teamFilterValueFilterValue != null) {
                    // read teamFilterValue.getFilterValue().getFilter()
                    teamFilterValueFilterValueFilter = teamFilterValueFilterValue.getFilter();
                }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (teamFilterValueFilterValue != null) {
                        // read teamFilterValue.getFilterValue().getDisplayName()
                        teamFilterValueFilterValueDisplayName = teamFilterValueFilterValue.getDisplayName();
                    }
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {



                if (FiltersStateCasted != null) {
                    // read filtersState.selectedValue
                    FiltersStateSelectedValue = FiltersStateCasted.getSelectedValue();
                }
                // Registering under local id 0 moves the change listener onto the current state's
                // selected-value field, or drops it when that field is null, so later set calls on
                // it arrive in onChangeFiltersStateSelectedValue.
                updateRegistration(0, FiltersStateSelectedValue);


                if (FiltersStateSelectedValue != null) {
                    // read filtersState.selectedValue.get()
                    filtersState = FiltersStateSelectedValue.get();
                }
                else {
                    // With no field to read, the selected filter is null, so enabledIfNotSame
                    // compares the row's filter against null.
                    filtersState = null;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (teamFilterValue != null) {
                    // read teamFilterValue.isFavoriteTeam
                    teamFilterValueIsFavoriteTeamCasted = teamFilterValue.isFavoriteTeam();
                }
                // Same pattern under local id 1: isFavoriteTeam is watched, so toggling it sets
                // bit 0x2 and reruns only the star block.
                updateRegistration(1, teamFilterValueIsFavoriteTeamCasted);


                // When the team value or its flag is missing, the flag stays false and goneUnless
                // receives false for the star.
                if (teamFilterValueIsFavoriteTeamCasted != null) {
                    // read teamFilterValue.isFavoriteTeam.get()
                    teamFilterValueIsFavoriteTeam = teamFilterValueIsFavoriteTeamCasted.get();
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The root and the name text get the same pair: the row's filter first, the selected
            // filter second. Example: when the selected field is set to a new filter, bit 0x1 is
            // set and this block runs again with the new value.
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.mboundView0, teamFilterValueFilterValueFilter, filtersState);
            com.caltetra.liiga.presentation.ui.BindingAdaptersKt.enabledIfNotSame(this.teamNameText, teamFilterValueFilterValueFilter, filtersState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, teamFilterValueFilterValueDisplayName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The click listener is set only on a full pass; it reads the current variables when
            // tapped, so later setFiltersState or setTeamFilterValue calls need no new listener.
            this.mboundView0.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.favoriteTeamStar, teamFilterValueIsFavoriteTeam);
        }
    }
    /**
     * Handles taps on the root row. changeFilter runs only when the filter state, the team value
     * and its filter value are all non-null; the key passed can still be null if getFilter returns
     * null. sourceId is not checked, because this layout has a single listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Nullable filtersState
        com.caltetra.liiga.presentation.ui.stats.table.filters.TableFilterState filtersState = mFiltersState;
        // filtersState != null
        boolean filtersStateJavaLangObjectNull = false;
        // teamFilterValue != null
        boolean teamFilterValueJavaLangObjectNull = false;
        // (filtersState != null) && (teamFilterValue != null)
        boolean teamFilterValueJavaLangObjectNullValueFilterValueNull = false;
        // Nullable teamFilterValue
        com.caltetra.liiga.presentation.ui.stats.table.filters.TeamFilterState.TeamFilterValue teamFilterValue = mTeamFilterValue;
        // Nullable teamFilterValue.getFilterValue().getFilter()
        java.lang.String teamFilterValueFilterValueFilter = null;
        // teamFilterValue.getFilterValue() != null
        boolean teamFilterValueFilterValueJavaLangObjectNull = false;
        boolean callback = false;
        // Nullable teamFilterValue.getFilterValue()
        com.caltetra.liiga.core.features.stats.FilterDefinition.Value teamFilterValueFilterValue = null;


        callback = true;

        // filtersState != null
        filtersStateJavaLangObjectNull = (callback) && (filtersState != null);
        // teamFilterValue != null
        teamFilterValueJavaLangObjectNull = (teamFilterValue) != (null);



        // (filtersState != null) && (teamFilterValue != null)
        if (filtersStateJavaLangObjectNull) {
            teamFilterValueJavaLangObjectNullValueFilterValueNull = teamFilterValueJavaLangObjectNull;
        }
        if (teamFilterValueJavaLangObjectNullValueFilterValueNull) {

                if (teamFilterValue != null) {
                    // read teamFilterValue.getFilterValue()
                    teamFilterValueFilterValue = teamFilterValue.getFilterValue();
                }


                // teamFilterValue.getFilterValue() != null
                teamFilterValueFilterValueJavaLangObjectNull = (teamFilterValueFilterValue) != (null);
            // teamFilterValue.getFilterValue() != null
            if (teamFilterValueFilterValueJavaLangObjectNull) {

                    if (teamFilterValueFilterValue != null) {
                        // read teamFilterValue.getFilterValue().getFilter()
                        teamFilterValueFilterValueFilter = teamFilterValueFilterValue.getFilter();
                    }



                // This handler changes no views itself; the row updates only when a watched field
                // or a variable changes and triggers a rebind.
                filtersState.changeFilter(teamFilterValueFilterValueFilter);
            }
        }
    }
}
