// Stand-in for com.stripe.android.model.CardParams (Stripe Android SDK), not the real SDK.
package com.stripe.android.model

import java.util.Calendar

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String? = null,
    var name: String? = null
) {
    /** Number by the Luhn rule (13–19 digits), an expiry not in the past, a CVC of 3 or 4 digits. */
    fun isValid(): Boolean = isValidNumber(number) && isValidExpiry(expMonth, expYear) && isValidCvc(cvc)

    companion object {
        fun isValidNumber(number: String): Boolean {
            if (number.length !in 13..19 || !number.all { it.isDigit() }) return false
            val sum = number.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            return sum % 10 == 0
        }

        fun isValidExpiry(month: Int, year: Int): Boolean {
            if (month !in 1..12) return false
            val now = Calendar.getInstance()
            val thisYear = now.get(Calendar.YEAR)
            return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
        }

        fun isValidCvc(cvc: String?): Boolean = cvc != null && cvc.length in 3..4 && cvc.all { it.isDigit() }
    }
}
