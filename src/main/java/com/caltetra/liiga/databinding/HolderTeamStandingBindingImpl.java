/*
 * Binds one standings row and keeps it in step with the item's live switch. setData sets bit 0x2
 * and requests a rebind. executeBindings then registers the item's ObservableBoolean switch as
 * observed field 0, so a later toggle comes back through onFieldChange as bit 0x1 and starts
 * another pass without a new setData. Each pass reads the switch once and picks the live or the
 * regular value for every column that has both. It also shows the live rank only when live and
 * present, and colours the row and its texts from the item.
 */
package com.caltetra.liiga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetra.liiga.BR;
import com.caltetra.liiga.R;

public class HolderTeamStandingBindingImpl extends HolderTeamStandingBinding {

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
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1L observed field 0, 0x2L data, 0x4L full rebind
    private long mDirtyFlags = -1L;

    public HolderTeamStandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root LinearLayout, and 1 to 12 are rank, live rank, logo,
        // name and the eight stat columns from games to points per game, matched to fields by the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HolderTeamStandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, giving the single slot that
        // updateRegistration(0, ...) uses for the switch.
        super(bindingComponent, root, 1
            , (com.caltetra.lib.views.LiigaTextView) bindings[10]
            , (com.caltetra.lib.views.LiigaTextView) bindings[5]
            , (com.caltetra.lib.views.LiigaTextView) bindings[9]
            , (com.caltetra.lib.views.LiigaTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.caltetra.lib.views.LiigaTextView) bindings[8]
            , (com.caltetra.lib.views.LiigaTextView) bindings[11]
            , (com.caltetra.lib.views.LiigaTextView) bindings[12]
            , (com.caltetra.lib.views.LiigaTextView) bindings[1]
            , (com.caltetra.lib.views.LiigaTextView) bindings[4]
            , (com.caltetra.lib.views.LiigaTextView) bindings[7]
            , (com.caltetra.lib.views.LiigaTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.standingRanking.setTag(null);
        this.standingLiveRanking.setTag(null);
        this.standingLogo.setTag(null);
        this.standingTeamName.setTag(null);
        this.standingGames.setTag(null);
        this.standingWins.setTag(null);
        this.standingTies.setTag(null);
        this.standingLosses.setTag(null);
        this.standingGoals.setTag(null);
        this.standingExtraPoints.setTag(null);
        this.standingPoints.setTag(null);
        this.standingPointsPerGame.setTag(null);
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
            setData((com.caltetra.liiga.presentation.ui.stats.standings.TeamStandingVm) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable com.caltetra.liiga.presentation.ui.stats.standings.TeamStandingVm data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field is an Observable* holder, which reports its changes as BR._all.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // Only slot 0 passes the check, so the shift sets bit 0x1, the observed-field bit
                // that the 0x7 mask in executeBindings includes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetra.liiga.presentation.ui.stats.standings.TeamStandingVm data = mData;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableBoolean switchOn = data != null ? data.isSwitchOn() : null;
            // Registering on every pass moves the listener when the item or its switch object
            // changes, and a null argument drops the old registration, so a recycled row stops
            // reacting to the previous team's switch.
            updateRegistration(0, switchOn);
            // With the live standings on, the columns show the live values.
            boolean live = switchOn != null && switchOn.get();
            // The background and the text colours below come from the item in both modes; with no
            // item, 0 is passed as the background resource id.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResId(this.mboundView0, data != null ? data.getBgColor() : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingRanking, data != null ? data.getRanking() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingLiveRanking, data != null ? data.getLiveRanking() : null);
            // The live rank is shown only when the switch is on, an item is set and it has a live
            // rank; for example, live on with a null live rank passes false to goneUnless even
            // though its text was just set.
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.standingLiveRanking, live && data != null && data.getLiveRanking() != null);
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.bindNullableDrawableRes(this.standingLogo, data != null ? data.getLogoResId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingTeamName, data != null ? data.getTeamName() : null);
            // The stat columns are written only when an item is set; extra points has no live
            // counterpart, so it shows the same value in both modes.
            if (data != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingGames, live ? data.getLiveGames() : data.getGamesPlayed());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingWins, live ? data.getLiveWins() : data.getWins());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingTies, live ? data.getLiveTies() : data.getTieGames());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingLosses, live ? data.getLiveLosses() : data.getLosses());
                // Goals for and against are joined with an en dash: with 45 for and 38 against in
                // regular mode the column reads 45–38, and live mode joins the live pair the same
                // way.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingGoals, live ? data.getLiveGoals() + "–" + data.getLiveGoalsAgainst() : data.getGoalsFor() + "–" + data.getGoalsAgainst());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingExtraPoints, data.getExtraPoints());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingPoints, live ? data.getLivePoints() : data.getPoints());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standingPointsPerGame, live ? data.getLivePointsPerGame() : data.getPointsPerGame());
            }
            // Ten of the eleven text views get the item's text colour; the live rank is left out
            // of this array and is not recoloured here.
            com.caltetra.lib.views.LiigaTextView[] texts = {this.standingRanking, this.standingTeamName, this.standingGames, this.standingWins,
                    this.standingTies, this.standingLosses, this.standingGoals, this.standingExtraPoints, this.standingPoints, this.standingPointsPerGame};
            for (com.caltetra.lib.views.LiigaTextView t : texts) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.textColorResId(t, data != null ? data.getTextColor() : null);
            }
        }
    }
}
