// Stand-in for com.poovam.pinedittextfield.PinField (the pin-edittext-field library, which no
// registry serves), not the real library: a plain digit field, without the drawn boxes, that takes
// a code of NUMBER_OF_FIELDS digits and reports it to the listener once it is full. A listener
// that returns true also closes the keyboard.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

open class PinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    fun interface OnTextCompleteListener {
        /** Returns true when the keyboard should close. */
        fun onTextComplete(enteredText: String): Boolean
    }

    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(NUMBER_OF_FIELDS))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: return
                if (code.length == NUMBER_OF_FIELDS && onTextCompleteListener?.onTextComplete(code) == true) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        })
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    private companion object {
        const val NUMBER_OF_FIELDS = 6
    }
}
