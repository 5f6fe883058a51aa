/*
 * Data-binding adapters let layout attributes drive views. They pass an image loader and player
 * into lineup views and pick winning-shot colors and backgrounds. Others toggle enabled state,
 * visibility and gravity, feed game lists to a game day layout, and make one substring of a text
 * clickable. The binding framework calls each adapter when its bound value changes. The adapters
 * keep no state of their own beyond the view properties they set.
 */
package com.caltetra.liiga.presentation.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.glide.ImageLoaderDelegate
import com.caltetra.liiga.presentation.ui.game.GameState
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.LineupPlayer
import com.caltetra.liiga.presentation.ui.gamedetails.lineup.views.LineupPlayerView
import com.caltetra.liiga.presentation.ui.home.liiga.GameDayLayout
import timber.log.Timber

@Suppress("unused")
@BindingAdapter("attachImageLoader")
fun LineupPlayerView.attachImageLoader(
    delegate: ImageLoaderDelegate?
) {
    imageLoaderDelegate = delegate
}

/**
 * With requireAll false this runs even when only one attribute is set, and the missing one arrives
 * as null.
 */
@Suppress("unused")
@BindingAdapter(value = ["bindPlayer", "imageLoader"], requireAll = false)
@Keep
fun LineupPlayerView.bindPlayer(
    player: LineupPlayer?,
    delegate: ImageLoaderDelegate?
) {
    imageLoaderDelegate = delegate
    this.player = player
}

@Suppress("unused")
@BindingAdapter("bindWinningShotScoreTextAppearance")
@Keep
fun AppCompatTextView.bindWinningShotScoreTextAppearance(appearance: String) {
    // An unrecognized value is only logged, leaving the current color and background in place.
    when (appearance) {
        "normal" -> {
            setTextColor(ContextCompat.getColor(context, R.color.timeline_winning_shots_score_text_no_goal_text_color))
            setBackgroundResource(R.drawable.bg_timeline_event_time)
        }

        "goal" -> {
            setTextColor(ContextCompat.getColor(context, R.color.timeline_winning_shots_score_text_goal_text_color))
            setBackgroundResource(R.drawable.bg_timeline_event_time)
        }

        "winning_goal" -> {
            // Only the winning goal gets its own background; normal and goal share one and differ
            // only in color.
            setTextColor(ContextCompat.getColor(context, R.color.timeline_winning_shots_score_text_winning_goal_text_color))
            setBackgroundResource(R.drawable.bg_winning_shot_winning_goal)
        }

        else -> {
            Timber.e("Unknown textAppearance value: %s", appearance)
        }
    }
}

@Suppress("unused")
@BindingAdapter("bindWinningShotPlayerTextAppearance")
@Keep
fun AppCompatTextView.bindWinningShotPlayerTextAppearance(appearance: String) {
    when (appearance) {
        "normal", "goal" -> {
            setTextColor(ContextCompat.getColor(context, R.color.time_line_winning_shot_competition_text_color))
        }

        "winning_goal" -> {
            setTextColor(ContextCompat.getColor(context, R.color.time_line_winning_shot_competition_winning_goal_text_color))
        }

        else -> {
            Timber.e("Unknown textAppearance value: %s", appearance)
        }
    }
}

@Suppress("unused")
@BindingAdapter(value = ["enabledIfNotSame", "selectedValue"], requireAll = true)
@Keep
fun View.enabledIfNotSame(value: String, selectedValue: String) {
    // Disabled exactly when the strings are equal, e.g. value "home" with selectedValue "home".
    isEnabled = value != selectedValue
}

@Suppress("unused")
@BindingAdapter("gameDayGames")
@Keep
fun GameDayLayout.gameDayGames(gameDayGames: List<GameState>?) {
    Timber.v("bindGames: %s", gameDayGames?.size)
    // A null list is only logged and leaves the layout's games unchanged.
    gameDayGames?.let { bindGames(it) }
}

@Suppress("unused")
@BindingAdapter("gameStateTextColor")
@Keep
fun TextView.gameStateTextColor(
    gameState: String,
) {
    // Only "state_not_started_yet" gets its own color; every other string uses the default.
    val textColor = when (gameState) {
        "state_not_started_yet" -> context.getColor(R.color.game_state_text_color_not_stated)
        else -> context.getColor(R.color.game_state_text_color_default)
    }
    setTextColor(textColor)
}

@Suppress("unused")
@BindingAdapter("goneIfLineupNotPublished")
@Keep
fun View.goneIfLineupNotPublished(lineupPublishedAt: Int) {
    // Only the exact value 1 counts as published; 0 or any other number hides the view here and
    // shows it in goneIfLineupPublished.
    visibility = if (lineupPublishedAt == 1) View.VISIBLE else View.GONE
}

@Suppress("unused")
@BindingAdapter("goneIfLineupPublished")
@Keep
fun View.goneIfLineupPublished(lineupPublishedAt: Int) {
    visibility = if (lineupPublishedAt == 1) View.GONE else View.VISIBLE
}

@Suppress("unused")
@BindingAdapter("gravityEndIf")
@Keep
fun TextView.gravityEndIf(isEnd: Boolean) {
    gravity = if (isEnd) Gravity.END else Gravity.START
}

@Suppress("unused")
@BindingAdapter("showIfMembershipItem")
@Keep
fun ImageView.showIfMembershipItem(isLiigahoyryMember: Boolean) {
    visibility = if (isLiigahoyryMember) View.VISIBLE else View.INVISIBLE
}

@Suppress("unused")
@BindingAdapter(value = ["originalText", "urlText", "onLinkClicked"], requireAll = true)
@Keep
fun TextView.urlText(originalText: String?, urlText: String, onLinkClicked: (() -> Unit)?) {
    // A null text returns early, keeping whatever the view already shows.
    originalText ?: return

    val spannableString = SpannableString(originalText)

    val urlSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClicked?.invoke()
        }
    }

    // Only the first occurrence is linked, e.g. "See terms here" with urlText "terms" gives start
    // 4 and end 9; if urlText is absent, no text is set at all.
    val start = originalText.indexOf(urlText)
    if (start == -1) return

    val end = start + urlText.length
    spannableString.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Without LinkMovementMethod the ClickableSpan receives no taps.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = context.getColor(R.color.lineup_game_not_started_text_color)

    setText(spannableString, TextView.BufferType.SPANNABLE)
}
