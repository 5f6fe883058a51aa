/*
 * Checks email and phone validation. The phone check returns a pair of the verdict and an error
 * string resource, and the resource is error_invalid_phone even when the number passes.
 */
package com.caltetra.liiga.core.extensions

import android.app.Application
import com.caltetra.liiga.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun emailNeedsNameDomainAndTld() {
        assertTrue("matti.meikalainen@example.fi".isEmailValid())
        assertFalse("matti@example".isEmailValid())
        assertFalse("matti example.fi".isEmailValid())
        assertFalse("".isEmailValid())
    }

    @Test
    fun phoneNumberInInternationalFormPasses() {
        // Passing returns true together with the generic error resource.
        assertEquals(Pair(true, R.string.error_invalid_phone), "+358401234567".isPhoneNumberValidWithErrorMessage())
    }

    @Test
    fun phoneNumberWithoutCountryCodeIsGenericError() {
        // A number without a leading + fails with the generic message.
        assertEquals(Pair(false, R.string.error_invalid_phone), "0401234567".isPhoneNumberValidWithErrorMessage())
    }

    @Test
    fun invalidNumberAsksForTheCountryCode() {
        // A + prefix with too few digits gets the country-code message instead of the generic one.
        assertEquals(Pair(false, R.string.error_invalid_phone_country_code), "+35812345".isPhoneNumberValidWithErrorMessage())
    }

    @Test
    fun validNumberWithSpacesFailsTheStrictForm() {
        // Spaces fail even though the digits are the same as a valid number's.
        assertEquals(Pair(false, R.string.error_invalid_phone), "+358 40 1234567".isPhoneNumberValidWithErrorMessage())
    }
}
