@file:JvmName("TextInputLayoutExtensionsKt")

package com.caltetra.liiga.core.extensions

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Set up a TextWatcher on a TextInputLayout if non-null.
 *
 * Automatically clears the current error when the user changes the text
 */
fun TextInputLayout.setupClearErrorOnTextChange() {
    editText?.addTextChangedListener(object : TextWatcher {
        // Runs after every edit, so the error disappears once the user types. With no editText, no
        // listener is added.
        override fun afterTextChanged(s: Editable?) {
            error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}
