@file:JvmName("StringExtensionsKt")

package com.caltetra.liiga.core.extensions

import android.text.TextUtils
import com.google.i18n.phonenumbers.f_2
import com.google.i18n.phonenumbers.g_2
import com.caltetra.liiga.core.R
import java.util.regex.Pattern
import sf.p_2
import timber.log.a_2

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
fun String.isPhoneNumberValidWithErrorMessage(): p_2<Boolean, Int> {

    // Needs a leading + and 7 to 14 digits only. For example, "+1234567" passes, but spaces or
    // dashes fail.
    val pattern = Pattern.compile("^[+][0-9]{7,14}$")
    val phoneUtil = f_2.k()

    val phoneNumberProto: g_2 = try {
        phoneUtil.H(this, null)
    } catch (e: Throwable) {
        // Any exception here maps to the generic invalid-phone message.
        return p_2(false, R.string.error_invalid_phone)
    }

    val isValidNumber = phoneUtil.v(phoneNumberProto)
    if (!isValidNumber) {
        a_2.b("PhoneNumberUtil").d("Phone number is not valid: $this")
        return p_2(false, R.string.error_invalid_phone_country_code)
    }

    // A number passing the earlier check still fails without the strict pattern, and reports the
    // generic message.
    return p_2(!TextUtils.isEmpty(this) && pattern.matcher(this).matches(), R.string.error_invalid_phone)
}
