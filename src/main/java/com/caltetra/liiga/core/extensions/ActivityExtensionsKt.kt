@file:JvmName("ActivityExtensionsKt")

package com.caltetra.liiga.core.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Display a snack-bar with the given parameters
 *
 * @param messageResId The string resource identifier linked to the message that will be displayed.
 * @param actionResId The optional string resource identifier linked to the action text. An action is required to make a callback work.
 * @param actionTextColor The optional colour of the action text.
 * @param duration The optional duration for the snack-bar. Default is Snackbar.LENGTH_LONG.
 * @param onAction The optional callback for a click on the action.
 */
fun Activity.displaySnackBar(
    @StringRes messageResId: Int,
    @StringRes actionResId: Int? = null,
    @ColorInt actionTextColor: Int? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    onAction: ((View) -> Unit)? = null
) {
    // Anchored to the activity's content root, so any activity can show it without a view id of
    // its own.
    Snackbar.make(findViewById(android.R.id.content), messageResId, duration).apply {
        if (actionResId != null) {
            setAction(actionResId) { onAction?.invoke(it) }
        }
        if (actionTextColor != null) {
            setActionTextColor(actionTextColor)
        }
        show()
    }
}

/**
 * Hide the soft keyboard
 *
 * @param view A View, must be a view in your activity or null if you don't have one.
 * @param context The context used to get the input method service.
 */
fun Activity.hideSoftKeyboard(context: Context?, view: View?) {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // A null view passes a null window token. Flag 0 asks for no special hide behaviour.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}
