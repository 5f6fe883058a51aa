/*
 * Copies the fields of a game state into nine views: two logo images, and texts for the team
 * names, score, game time and both teams' expected goals. The game time view also gets its
 * visibility, text color and tint from the game. Setting the game or the image loader, or a change
 * in any observable field of the game, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits, re-reads every field and re-registers listeners on the
 * current game's observables. It updates only the views whose mask meets a set bit, and because
 * the full-rebind bit is in every mask, invalidateAll refreshes all views.
 */
package com.caltetra.liiga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetra.liiga.R;

/**
 * Binds a GameState in small form: logos, names, score, game time and expected goals. The bits are 0x1 homeTeamLogo, 0x2 homeTeamName, 0x4 scoreText, 0x8 awayTeamName, 0x10 awayTeamLogo, 0x20 gameTimeText, 0x40 showGameTime, 0x80 gameStateTextColor, 0x100 gameTimeTintColor, 0x200 homeTeamExpectedGoals, 0x400 awayTeamExpectedGoals, 0x800 game, 0x1000 imageLoader, 0x2000 full rebind.
 */
public class ViewGameSmallBindingImpl extends ViewGameSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the expected goals row has an id, and it maps to slot 9; slots 0 to 8 are the views
        // read by index in the private constructor.
        sViewsWithIds.put(R.id.expectedGoalsLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView2;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView3;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView6;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView7;
    @NonNull
    private final com.caltetra.lib.views.LiigaTextView mboundView8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;
    public ViewGameSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGameSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields, one for each observable of the game that executeBindings registers, ids
        // 0 to 10; change notices reach onFieldChange with the same ids.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is found, so it does not keep the marker
        // used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.caltetra.lib.views.LiigaTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.caltetra.lib.views.LiigaTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.caltetra.lib.views.LiigaTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.caltetra.lib.views.LiigaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.caltetra.lib.views.LiigaTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caltetra.lib.views.LiigaTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no variable is ever set; with
        // a null game every text gets null and showGameTime gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, since the full-rebind bit alone already matches every
                // mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example between a setter call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 routes to setGame and id 16 to setImageLoader, the same ids those setters report
        // through notifyPropertyChanged. Any other id returns false, and a non-null value of the
        // wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setGame((com.caltetra.liiga.presentation.ui.game.GameState) variable);
        }
        else if (16 == variableId) {
            setImageLoader((com.caltetra.liiga.presentation.glide.ImageLoaderDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.caltetra.liiga.presentation.ui.game.GameState Game) {
        // The field is written before the bit is set, so a pass started by that bit reads the new
        // game. The game bit alone reruns every binding, since each mask in executeBindings
        // includes 0x800.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 10 changed; the views themselves change
        // later, in the scheduled pass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setImageLoader(@Nullable com.caltetra.liiga.presentation.glide.ImageLoaderDelegate ImageLoader) {
        // Only the two logo masks contain 0x1000, so a new loader reloads both logos and leaves
        // every text alone.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered under localFieldId reports a change. Slot N maps to
        // bit 1 << N, so slot 6 (showGameTime) sets 0x40. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // Only field id 0, which these observable holders report when their value is set,
                // marks the bit; other ids return false and schedule nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        // Slot ids outside 0 to 10 are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a change that arrives while views are
        // being set adds a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every view in this pass uses the same game and loader.
        com.caltetra.liiga.presentation.ui.game.GameState game = mGame;
        com.caltetra.liiga.presentation.glide.ImageLoaderDelegate imageLoader = mImageLoader;
        // game.getHomeTeamLogo
        androidx.databinding.ObservableField<java.lang.Object> homeTeamLogo = game != null ? game.getHomeTeamLogo() : null;
        // Registration runs on every pass, whatever the bits. It moves slot 0's listener to the
        // current game's logo field, or drops it when the game or the field is null, so changes in
        // a replaced game stop reaching this binding.
        updateRegistration(0, homeTeamLogo);
        java.lang.Object homeTeamLogoGet = null;
        if (homeTeamLogo != null) {
            // A null game or field leaves the value null, and that null is passed to the logo
            // loader as it is.
            homeTeamLogoGet = homeTeamLogo.get();
        }
        // game.getHomeTeamName
        androidx.databinding.ObservableField<java.lang.String> homeTeamName = game != null ? game.getHomeTeamName() : null;
        updateRegistration(1, homeTeamName);
        java.lang.String homeTeamNameGet = null;
        if (homeTeamName != null) {
            homeTeamNameGet = homeTeamName.get();
        }
        // game.getScoreText
        androidx.databinding.ObservableField<java.lang.String> scoreText = game != null ? game.getScoreText() : null;
        updateRegistration(2, scoreText);
        java.lang.String scoreTextGet = null;
        if (scoreText != null) {
            scoreTextGet = scoreText.get();
        }
        // game.getAwayTeamName
        androidx.databinding.ObservableField<java.lang.String> awayTeamName = game != null ? game.getAwayTeamName() : null;
        updateRegistration(3, awayTeamName);
        java.lang.String awayTeamNameGet = null;
        if (awayTeamName != null) {
            awayTeamNameGet = awayTeamName.get();
        }
        // game.getAwayTeamLogo
        androidx.databinding.ObservableField<java.lang.Object> awayTeamLogo = game != null ? game.getAwayTeamLogo() : null;
        updateRegistration(4, awayTeamLogo);
        java.lang.Object awayTeamLogoGet = null;
        if (awayTeamLogo != null) {
            awayTeamLogoGet = awayTeamLogo.get();
        }
        // game.getGameTimeText
        androidx.databinding.ObservableField<java.lang.String> gameTimeText = game != null ? game.getGameTimeText() : null;
        updateRegistration(5, gameTimeText);
        java.lang.String gameTimeTextGet = null;
        if (gameTimeText != null) {
            gameTimeTextGet = gameTimeText.get();
        }
        // game.getShowGameTime
        androidx.databinding.ObservableBoolean showGameTime = game != null ? game.getShowGameTime() : null;
        updateRegistration(6, showGameTime);
        // Defaults to false when the game or field is missing, since the local is a primitive.
        boolean showGameTimeGet = false;
        if (showGameTime != null) {
            showGameTimeGet = showGameTime.get();
        }
        // game.getGameStateTextColor
        androidx.databinding.ObservableField<java.lang.Integer> gameStateTextColor = game != null ? game.getGameStateTextColor() : null;
        updateRegistration(7, gameStateTextColor);
        java.lang.Integer gameStateTextColorGet = null;
        if (gameStateTextColor != null) {
            gameStateTextColorGet = gameStateTextColor.get();
        }
        // game.getGameTimeTintColor
        androidx.databinding.ObservableField<java.lang.Integer> gameTimeTintColor = game != null ? game.getGameTimeTintColor() : null;
        updateRegistration(8, gameTimeTintColor);
        java.lang.Integer gameTimeTintColorGet = null;
        if (gameTimeTintColor != null) {
            gameTimeTintColorGet = gameTimeTintColor.get();
        }
        // game.getHomeTeamExpectedGoals
        androidx.databinding.ObservableField<java.lang.String> homeTeamExpectedGoals = game != null ? game.getHomeTeamExpectedGoals() : null;
        updateRegistration(9, homeTeamExpectedGoals);
        java.lang.String homeTeamExpectedGoalsGet = null;
        if (homeTeamExpectedGoals != null) {
            homeTeamExpectedGoalsGet = homeTeamExpectedGoals.get();
        }
        // game.getAwayTeamExpectedGoals
        androidx.databinding.ObservableField<java.lang.String> awayTeamExpectedGoals = game != null ? game.getAwayTeamExpectedGoals() : null;
        updateRegistration(10, awayTeamExpectedGoals);
        java.lang.String awayTeamExpectedGoalsGet = null;
        if (awayTeamExpectedGoals != null) {
            awayTeamExpectedGoalsGet = awayTeamExpectedGoals.get();
        }
        // Example: after setImageLoader only 0x1000 is set. It meets this mask 0x3801 (full
        // rebind, loader, game, home logo) and the away logo's 0x3810, but no text mask such as
        // 0x2802.
        if ((dirtyFlags & 0x3801L) != 0) {
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView1, imageLoader, homeTeamLogoGet);
        }
        // Each text mask joins the full-rebind bit 0x2000, the game bit 0x800 and the field's own
        // bit, which here is 0x2 for the home team name.
        if ((dirtyFlags & 0x2802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeTeamNameGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scoreTextGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, awayTeamNameGet);
        }
        // Like the home logo, this mask adds the loader bit 0x1000 to full rebind, game and the
        // away logo's own bit 0x10.
        if ((dirtyFlags & 0x3810L) != 0) {
            com.caltetra.liiga.presentation.glide.GlideBindingAdapterKt.loadDrawable(this.mboundView5, imageLoader, awayTeamLogoGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gameTimeTextGet);
        }
        // The visibility here and the text, color and tint calls around it all act on the same
        // game time view, each under its own bit, so a change in one field leaves the others as
        // they were set.
        if ((dirtyFlags & 0x2840L) != 0) {
            com.caltetra.liiga.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView6, showGameTimeGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // A null color resource skips the call, so the view keeps the color from the last pass
            // or from the layout, including after the game is set to null.
            if (gameStateTextColorGet != null) {
                // The integer is used as a color resource id and resolved through the view's
                // context.
                this.mboundView6.setTextColor(getColorFromResource(this.mboundView6, gameStateTextColorGet));
            }
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // Same null rule for the tint: no value, no call.
            if (gameTimeTintColorGet != null) {
                com.caltetra.liiga.core.presentation.binding.BindingAdapters.backgroundColorResId(this.mboundView6, gameTimeTintColorGet);
            }
        }
        // 0x2a00 is full rebind plus game plus 0x200, the home expected goals bit; the away side
        // below uses 0x400 in 0x2c00.
        if ((dirtyFlags & 0x2a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, homeTeamExpectedGoalsGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, awayTeamExpectedGoalsGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): homeTeamLogo
        flag 1 (0x2L): homeTeamName
        flag 2 (0x4L): scoreText
        flag 3 (0x8L): awayTeamName
        flag 4 (0x10L): awayTeamLogo
        flag 5 (0x20L): gameTimeText
        flag 6 (0x40L): showGameTime
        flag 7 (0x80L): gameStateTextColor
        flag 8 (0x100L): gameTimeTintColor
        flag 9 (0x200L): homeTeamExpectedGoals
        flag 10 (0x400L): awayTeamExpectedGoals
        flag 11 (0x800L): game
        flag 12 (0x1000L): imageLoader
        flag 13 (0x2000L): null
    flag mapping end*/
}
