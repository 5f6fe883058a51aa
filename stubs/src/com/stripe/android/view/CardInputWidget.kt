// Stand-in for com.stripe.android.view.CardInputWidget (Stripe Android SDK), not the real SDK: one
// row of three fields, card number, expiry "MM/YY" and CVC. A field that becomes complete and valid
// tells the listener; cardParams is null until all three are valid.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams

/**
 * Builds three EditTexts in a horizontal row, each with a length filter, a focus callback and a
 * text watcher that re-checks only its own field through CardParams and notifies the listener
 * while that field is valid. cardParams joins the digits-only number, the expiry ("12/27" gives
 * month 12, year 2027) and the CVC, and returns null unless CardParams accepts them.
 */
class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: CardInputListener? = null

    val cardNumberEditText: EditText = field("1234 1234 1234 1234", 19, 3f, CardInputListener.FocusField.CardNumber) {
        if (CardParams.isValidNumber(number())) listener?.onCardComplete()
    }
    val expiryDateEditText: EditText = field("MM/YY", 5, 1f, CardInputListener.FocusField.ExpiryDate) {
        if (expiry()?.let { (month, year) -> CardParams.isValidExpiry(month, year) } == true) listener?.onExpirationComplete()
    }
    val cvcEditText: EditText = field("CVC", 4, 1f, CardInputListener.FocusField.Cvc) {
        if (CardParams.isValidCvc(cvcEditText.text.toString())) listener?.onCvcComplete()
    }

    init {
        orientation = HORIZONTAL
    }

    val cardParams: CardParams?
        get() {
            val (month, year) = expiry() ?: return null
            return CardParams(number(), month, year, cvcEditText.text.toString()).takeIf { it.isValid() }
        }

    fun setCardInputListener(listener: CardInputListener?) {
        this.listener = listener
    }

    fun validateAllFields(): Boolean = cardParams != null

    private fun number() = cardNumberEditText.text.toString().filter { it.isDigit() }

    /** "MM/YY" (or "MMYY") as month and four-digit year. */
    private fun expiry(): Pair<Int, Int>? {
        val digits = expiryDateEditText.text.toString().filter { it.isDigit() }
        if (digits.length != 4) return null
        return digits.substring(0, 2).toInt() to 2000 + digits.substring(2).toInt()
    }

    private fun field(hint: String, maxLength: Int, weight: Float, focusField: CardInputListener.FocusField, onChanged: () -> Unit): EditText =
        EditText(context).also { editText ->
            editText.hint = hint
            editText.inputType = if (focusField == CardInputListener.FocusField.ExpiryDate) InputType.TYPE_CLASS_DATETIME else InputType.TYPE_CLASS_NUMBER
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) listener?.onFocusChange(focusField) }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = onChanged()
            })
            addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
        }
}
