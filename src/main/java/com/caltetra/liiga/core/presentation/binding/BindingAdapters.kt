/*
 * Supplies data binding adapters that map custom XML attributes onto view state: colours and
 * drawables from resource IDs, visibility and enabled state from booleans, nulls and empty
 * strings, text from numbers and string resources, form error handling, and builders for table
 * rows and player status marks. Each adapter is a static extension function that generated binding
 * code calls with the view as receiver whenever the bound value changes. Nulls and 0 are handled
 * per adapter: some leave the view unchanged, others clear it. BottomNavBindings only carries an
 * annotation mapping one attribute to a setter.
 */
package com.caltetra.liiga.core.presentation.binding

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.caltetra.liiga.core.R
import com.caltetra.liiga.models.NewsArticle
import timber.log.Timber

@Keep
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("backgroundColorResId")
    fun android.view.View.backgroundColorResId(@ColorRes colorResId: Int) {
        // A resource ID of 0 leaves the current background untouched instead of being passed to
        // getColor.
        if (colorResId != 0) {
            setBackgroundColor(ContextCompat.getColor(context, colorResId))
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundColorResIdIfTrue", "hasBgColor", requireAll = true)
    fun android.view.View.backgroundColorResIdIfTrue(
        @ColorRes colorResId: Int,
        hasBgColor: Boolean
    ) {
        // colorResId is resolved only when hasBgColor is true; otherwise it is ignored and the
        // background becomes transparent.
        if (hasBgColor) {
            setBackgroundColor(ContextCompat.getColor(context, colorResId))
        } else {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundDrawableResId")
    fun android.view.View.backgroundDrawableResId(@DrawableRes drawableResId: Int) {
        // Unlike backgroundColorResId, there is no 0 check here; the ID goes straight to
        // ContextCompat.getDrawable.
        background = ContextCompat.getDrawable(context, drawableResId)
    }

    /**
     * Sets the adapter of the pager.
     *
     * @param adapter the adapter to be used
     */
    @JvmStatic
    @BindingAdapter("bindAdapter")
    fun ViewPager.bindAdapter(adapter: PagerAdapter) {
        this.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("bindEmptyWithDashTextRes")
    fun TextView.bindEmptyWithDashTextRes(stringWithResValue: String?) {
        // Only an exact empty string becomes a dash; null is assigned as is and clears the text,
        // and whitespace is shown unchanged.
        if (stringWithResValue == "") text = "-" else text = stringWithResValue
    }

    @JvmStatic
    @BindingAdapter("bindMaxAndProgress", "progress", requireAll = true)
    fun ProgressBar.bindMaxAndProgress(maxValue: Int, progressValue: Int) {
        // max is set before progress so the new progress is clamped against the new maximum; e.g.
        // with old max 100, new max 200 and progress 150, setting progress first would clamp it to
        // 100 and leave it there.
        max = maxValue
        progress = progressValue
    }

    @JvmStatic
    @BindingAdapter("bindNullableDrawableRes")
    fun ImageView.bindNullableDrawableRes(@DrawableRes dataressId: Int?) {
        Timber.d("Drawable res: $dataressId")
        if (dataressId != null) {
            setImageResource(dataressId)
        } else {
            // A null ID removes the image so the previous drawable does not remain.
            setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("bindNullableStringRes")
    fun TextView.bindNullableStringRes(@StringRes dataressId: Int?) {
        Timber.d("Res: $dataressId")
        if (dataressId != null) {
            setText(dataressId)
        } else {
            // A null ID empties the text rather than leaving the previous string.
            text = null
        }
    }

    @JvmStatic
    @BindingAdapter("app:clearErrorOnChange")
    fun TextInputLayout.clearErrorOnTextChange(clearError: Boolean) {
        // With true, the watcher clears the layout's error after every edit; false adds nothing
        // and leaves any earlier watchers in place.
        if (clearError) editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    error = null
                }
            }
        )
    }

    @JvmStatic
    @BindingAdapter("createRows", "textColorIfSet")
    fun View.createRows(tableRow: NewsArticle.TableRow, @ColorRes textColor: Int) {
        // The cast means this attribute works only on a TableLayout; any other view throws
        // ClassCastException.
        val table = this as TableLayout
        // Old rows are removed first so rebinding replaces the table instead of appending to it.
        table.removeAllViews()
        // Each inner list in the row data becomes one TableRow and each string one TextView cell;
        // e.g. [[a, b], [c]] gives two rows with two and one cells. Inside the loop, tableRow
        // names the new TableRow, not the parameter.
        tableRow.row.forEach { rowCells ->
            val tableRow = TableRow(table.context)
            val tableRowParams =
                    TableRow.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0F
                    )
            // Weight 1.0 with MATCH_PARENT width lets each row take the full table width.
            tableRow.layoutParams = tableRowParams
            rowCells.forEach { cellText ->
                val textView = TextView(table.context)
                textView.text = cellText
                // textColor goes to getColor without a 0 check.
                textView.setTextColor(ContextCompat.getColor(table.context, textColor))
                // setPadding takes raw pixels: 4 on the left, top and bottom and 16 on the right,
                // while the text size is 14 sp.
                textView.setPadding(4, 4, 16, 4)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tableRow.addView(textView)
            }
            table.addView(tableRow)
        }
    }

    @JvmStatic
    @BindingAdapter("disabledIf")
    fun View.disabledIf(disabled: Boolean) {
        isEnabled = disabled.not()
    }

    @JvmStatic
    @BindingAdapter("disabledIfTextEquals")
    fun TextView.disabledIfTextEquals(@StringRes withStringRes: Int) {
        // The result depends on the text already set when this runs; later text changes do not
        // update isEnabled.
        val withText = context.resources.getText(withStringRes)
        isEnabled = text != withText
    }

    @JvmStatic
    @BindingAdapter(value = ["enabled", "disabledAlpha"], requireAll = false)
    fun android.view.View.enableWithAlpha(enabled: Boolean, disabledAlpha: Float = 0.4F) {
        isEnabled = enabled
        // Enabled views are always set to full opacity, so this adapter controls the view's alpha
        // in both states.
        alpha = if (enabled) 1F else disabledAlpha
    }

    /**
     * goneIf and goneUnless are inverses, as are invisibleIf and invisibleUnless; GONE frees the
     * layout space while INVISIBLE keeps it.
     */
    @JvmStatic
    @BindingAdapter("goneIf")
    fun View.goneIf(gone: Boolean) {
        visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneIfEmpty")
    fun TextView.goneIfEmpty(text: String?) {
        // The parameter shadows the TextView's own text, so visibility follows the bound string,
        // not what the view currently shows.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneIfNull")
    fun View.goneIfNull(data: Any?) {
        visibility = if (data == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("goneUnless")
    fun View.goneUnless(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisibleIf")
    fun View.invisibleIf(invisible: Boolean) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisibleIfEmpty")
    fun View.invisibleIfEmpty(emptyProp: String?) {
        visibility = if (emptyProp.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("invisibleUnless")
    fun View.invisibleUnless(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("isMandatoryField")
    fun TextInputLayout.isMandatoryField(isMandatory: Boolean) {
        if (isMandatory) {
            // The contains check stops repeated binding from adding a second asterisk; e.g. hint
            // Name becomes Name* once. An asterisk anywhere in the hint counts, unlike the
            // TextView variant, which checks only the end.
            if ("$hint".contains("*").not()) hint = "$hint*"
        }
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun android.view.View.isSelected(boolean: Boolean?) {
        // A null value is treated as not selected.
        isSelected = boolean ?: false
    }

    @JvmStatic
    @BindingAdapter("loseFocusWhen")
    fun EditText.loseFocusWhen(shouldLoseFocus: Boolean) {
        // false does nothing; it never requests focus.
        if (shouldLoseFocus) clearFocus()
    }

    @JvmStatic
    @BindingAdapter("numberText")
    fun TextView.numberText(number: Int) {
        text = number.toString()
    }

    @JvmStatic
    @BindingAdapter("onItemSelected")
    fun BottomNavigationView.onItemSelected(consumer: IntBindingConsumer) {
        // The consumer receives the tapped menu item ID, and returning true marks that item as
        // selected. This replaces any listener set earlier.
        setOnNavigationItemSelectedListener {
            consumer(it.itemId)
            return@setOnNavigationItemSelectedListener true
        }
    }

    @JvmStatic
    @BindingAdapter("page")
    fun ViewPager.page(page: Int) {
        // false switches pages without the smooth scroll animation.
        setCurrentItem(page, false)
    }

    @JvmStatic
    @BindingAdapter("cardIcon")
    fun ImageView.setCardIcon(cardType: String?) {
        Timber.d("Called setCardIcon with cardType: $cardType")

        // Matching is exact and case-sensitive; any other value, including null, clears the icon.
        if (cardType == "MasterCard") {
            setImageResource(R.drawable.ic_mastercard)
        } else if (cardType == "Visa") {
            setImageResource(R.drawable.ic_visa)
        } else {
            setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter("layout_constraintDimensionRatio")
    fun FrameLayout.setConstraintDimensionRatio(ratio: String?) {
        // The FrameLayout must sit inside a ConstraintLayout, or the cast throws. Assigning
        // layoutParams back makes the view request a new layout with the changed ratio.
        val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = ratio
        this.layoutParams = layoutParams
    }

    @JvmStatic
    @BindingAdapter("drawableResId")
    fun TextView.setDrawableResID(@DrawableRes resourceId: Int?) {
        // null clears all four compound drawables; an ID sets only the left one, at its intrinsic
        // size.
        if (resourceId == null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        Timber.d("Set the icon")
        setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, resourceId),
                null,
                null,
                null
        )
    }

    /**
     * Shares the drawableResId attribute with the TextView adapter; binding chooses by view type,
     * and here the ID cannot be null.
     */
    @JvmStatic
    @BindingAdapter("drawableResId")
    fun ImageView.setDrawableResId(@DrawableRes resId: Int) {
        setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("app:errorText")
    fun TextInputLayout.setErrorMessage(@StringRes messageRes: Int?) {
        // A null resource sets error to null, which removes the message.
        error = messageRes?.let { context?.getString(it) }
    }

    @JvmStatic
    @BindingAdapter(
            "nameText",
            "removed",
            "injured",
            "suspended",
            "rookie",
            "injuredColorCode",
            requireAll = true
    )
    /**
     * Builds the name, a space and then the status marks in a fixed order (rookie *, suspended !,
     * removed #, injured ✚), each mark preceded by its own space. E.g. name Aho, rookie and
     * injured gives "Aho  * ✚", with two spaces after the name.
     */
    fun TextView.setNameTextStatus(
        nameText: String,
        removed: Boolean,
        injured: Boolean,
        suspended: Boolean,
        rookie: Boolean,
        @ColorRes injuredColorCode: Int
    ) {
        val text = StringBuilder()
        if (rookie) {
            text.append(" *")
        }
        if (suspended) {
            text.append(" !")
        }
        if (removed) {
            text.append(" #")
        }
        if (injured) {
            text.append(" ✚")
        }
        val commonText = SpannableString(nameText + " " + text)

        if (injured) {
            // Offset by the name and the separating space to colour only the injury mark
            val injuredStartIndex = text.indexOf("✚") + 1 + nameText.length
            // In the example, ✚ is at index 3 of the marks, so start is 3 + 1 + 3 = 7 and end is
            // 8, spanning only the ✚ character; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncoloured.
            val injuredEndIndex = injuredStartIndex + 1
            commonText.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, injuredColorCode)),
                    injuredStartIndex,
                    injuredEndIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // this.text is needed because the local StringBuilder named text shadows the view
        // property.
        this.text = commonText
    }

    @JvmStatic
    @BindingAdapter("partialPan")
    fun TextView.setPartialPan(partialPan: String?) {
        // A null value is replaced by four asterisks before being passed as the format argument.
        text = context.getString(R.string.mobile_purchase_partial_pan, partialPan ?: "****")
    }

    @JvmStatic
    @BindingAdapter("textColorResId")
    fun TextView.textColorResId(@ColorRes colorRes: Int?) {
        // Both null and 0 leave the current text colour unchanged.
        if (colorRes != null && colorRes != 0) {
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    @JvmStatic
    @BindingAdapter("tintColorResId")
    fun ImageView.tintColorResId(@ColorRes colorRes: Int?) {
        colorRes?.let {
            // A null value leaves any existing colour filter in place.
            setColorFilter(ContextCompat.getColor(context, it))
        }
    }

    @JvmStatic
    @BindingAdapter("app:errorText")
    fun CheckBox.setErrorMessage(@StringRes messageRes: Int?) {
        // Unlike the TextInputLayout variant, null leaves any existing error in place instead of
        // clearing it.
        messageRes?.let { error = context.getString(it) }
    }


    @JvmStatic
    @BindingAdapter("bindNullableStringRes")
    fun CollapsingToolbarLayout.bindNullableStringRes(@StringRes dataressId: Int?) {
        Timber.d("Res: $dataressId")
        // Works like the TextView adapter of the same name, but sets the toolbar title, and null
        // clears it.
        if (dataressId != null) {
            setTitle(context.getString(dataressId))
        } else {
            title = null
        }
    }

    @JvmStatic
    @BindingAdapter("isMandatoryField")
    fun TextView.isMandatoryField(isMandatory: Boolean) {
        if (isMandatory) {
            // The endsWith check stops repeated binding from adding a second asterisk; e.g. Email
            // becomes Email* once.
            if ("$text".endsWith("*").not()) text = "$text*"
        }
    }

    /**
     * The empty BottomNavBindings class exists to carry this annotation, which lets
     * app:onNavigationItemSelected call setOnNavigationItemSelectedListener directly without a
     * custom adapter.
     */
    @BindingMethods(
        BindingMethod(
            type = BottomNavigationView::class,
            attribute = "app:onNavigationItemSelected", // Attribute defined in xml
            method = "setOnNavigationItemSelectedListener" // Method called in binding adapter
        )
    )
    class BottomNavBindings

}
