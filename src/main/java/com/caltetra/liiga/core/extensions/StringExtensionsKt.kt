@file:JvmName("StringExtensionsKt")

package com.caltetra.liiga.core.extensions

import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.caltetra.liiga.core.R
import java.util.regex.Pattern
import kotlin.Pair
import timber.log.Timber

/**
 * @return true if the string contains a valid email address
 */
fun String.isEmailValid(): Boolean {
    // matches() needs the whole string to fit, and the last label must be 2 to 64 letters.
    val pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}")
    return !TextUtils.isEmpty(this) && pattern.matcher(this).matches()
}

/**
 * @return whether the string contains a valid phone number, and the error message resource to show otherwise
 */
fun String.isPhoneNumberValidWithErrorMessage(): Pair<Boolean, Int> {

    // Needs a leading + and 7 to 14 digits only. For example, "+1234567" passes, but spaces or
    // dashes fail.
    val pattern = Pattern.compile("^[+][0-9]{7,14}$")
    val phoneUtil = PhoneNumberUtil.getInstance()

    val phoneNumberProto: PhoneNumber = try {
        phoneUtil.parse(this, null)
    } catch (e: Throwable) {
        // Any exception here maps to the generic invalid-phone message.
        return Pair(false, R.string.error_invalid_phone)
    }

    val isValidNumber = phoneUtil.isValidNumber(phoneNumberProto)
    if (!isValidNumber) {
        Timber.tag("PhoneNumberUtil").d("Phone number is not valid: $this")
        return Pair(false, R.string.error_invalid_phone_country_code)
    }

    // A number passing the earlier check still fails without the strict pattern, and reports the
    // generic message.
    return Pair(!TextUtils.isEmpty(this) && pattern.matcher(this).matches(), R.string.error_invalid_phone)
}
