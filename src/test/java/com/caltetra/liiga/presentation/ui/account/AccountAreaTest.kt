package com.caltetra.liiga.presentation.ui.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.caltetra.liiga.LiigaApp
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.account.login.*
import com.caltetra.liiga.presentation.ui.account.signup.*
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.nio.file.Paths
import java.time.Clock
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account jobs A1-A11 from the navigation calls that open them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountAreaTest {
    companion object {
        val server: StubServer by lazy { StubServer.start(0, Paths.get("stubs", "server", "data"), Clock.systemUTC()) }
    }

    private lateinit var activity: MainActivity
    private val di get() = app.getDiComponent()
    private val nav get() = activity.navigationManager as LiigaMainNavigationManager
    private val pw = "Salasana1"
    private val email = "fan${System.nanoTime()}@example.com"
    private val phone = "+35840" + (1000000 + System.nanoTime() % 9000000)

    @Before
    fun start() {
        // The app built its services at start with the XML base URL: they are built again (the
        // DI component anew), after remote config has read its XML, for the stand-in's base URL.
        LiigaApp::class.java.getDeclaredField("_diComponent").apply { isAccessible = true }.set(app, null)
        di.remoteConfigService()
        Firebase.remoteConfig.setDefaultsAsync(mapOf("baseUrl" to server.baseUrl()))
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, null)).setup().get()
        idleUntil()
    }

    /** An account registered through the admin API as sign-up does, confirmed, and signed in. */
    private fun registered(signIn: Boolean = true) {
        val auth = di.authenticationService()
        auth.signUp(email, pw, phone, "Testi", "Fani", false).blockingAwait()
        auth.confirmSignUp(email, server.lastSmsCode(email)).blockingGet()
        if (signIn) auth.login(email, pw).blockingGet()
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private fun <T : Fragment> shown(type: Class<T>): T? = all(activity.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isResumed }
    private fun <T : Fragment> await(type: Class<T>): View {
        idleUntil { shown(type) != null }
        return shown(type)!!.requireView()
    }
    private fun View.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<TextView>(id).text = text }
    private fun View.tap(id: Int) { findViewById<View>(id).performClick(); idleUntil() }
    private fun View.errors(vararg ids: Int) = ids.map { findViewById<TextInputLayout>(it).error?.toString() }
    private fun s(id: Int) = app.getString(id)
    private fun signedIn() = di.authenticationService().isSignedIn().blockingGet()
    private fun snackbar() = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun signUpRefusesMistakesThenConfirmsTheEmailedCodeAndLandsSignedIn() {
        nav.openSignUp()
        val page1 = await(SignUpFormPage1Fragment::class.java)
        page1.tap(R.id.nextButton)
        val names = listOf(R.id.firstNameLayout, R.id.lastNameLayout)
        assertEquals(listOf(s(R.string.error_field_is_empty), s(R.string.error_field_is_empty)), page1.errors(*names.toIntArray()))
        page1.type(R.id.firstNameField to "Testi", R.id.lastNameField to "Fani", R.id.emailField to "fan@", R.id.phoneNumberField to "12345")
        page1.tap(R.id.nextButton)
        assertEquals(s(R.string.error_field_email_invalid), page1.errors(R.id.emailLayout)[0])
        assertNotNull(page1.errors(R.id.phoneNumberLayout)[0])
        page1.type(R.id.emailField to email, R.id.phoneNumberField to phone)
        page1.tap(R.id.nextButton)

        val page2 = await(SignUpFormPage2Fragment::class.java)
        page2.type(R.id.passwordField to "lyhyt", R.id.passwordConfirmField to "lyhyt")
        page2.tap(R.id.submitButton)
        assertEquals(s(R.string.error_field_password_min_length), page2.errors(R.id.passwordLayout)[0])
        assertNotNull(page2.findViewById<TextView>(R.id.termsCheckBox).error)
        page2.type(R.id.passwordField to pw, R.id.passwordConfirmField to "Salasana2")
        page2.tap(R.id.submitButton)
        assertEquals(s(R.string.error_field_password_no_match), page2.errors(R.id.passwordConfirmLayout)[0])
        page2.type(R.id.passwordConfirmField to pw)
        page2.tap(R.id.termsCheckBox)
        page2.tap(R.id.submitButton)

        val verify = await(SignUpVerifyCodeFragment::class.java)
        verify.type(R.id.codeInput to server.lastSmsCode(email))
        verify.tap(R.id.verifyButton)
        await(SignUpCompletedFragment::class.java)
        assertTrue(signedIn())
        assertNotNull(di.tokenManager().authToken)
    }

    @Test
    fun loginRefusesAWrongPasswordOnTheFormThenSignsIn() {
        registered(signIn = false)
        nav.openLogin()
        val form = await(AccountLoginFormFragment::class.java)
        form.type(R.id.emailField to "fan@")
        form.tap(R.id.loginButton)
        assertEquals(listOf(s(R.string.error_field_email_invalid), s(R.string.error_field_is_empty)), form.errors(R.id.emailLayout, R.id.passwordLayout))
        form.type(R.id.emailField to email, R.id.passwordField to "Vaara1234")
        form.tap(R.id.loginButton)
        idleUntil { snackbar() != null }
        assertEquals(s(R.string.error_has_occured), snackbar())
        assertSame(form, shown(AccountLoginFormFragment::class.java)?.view)
        assertFalse(signedIn())

        form.type(R.id.passwordField to pw)
        form.tap(R.id.loginButton)
        idleUntil { shown(AccountLoginMainFragment::class.java) == null }
        assertTrue(signedIn())
        assertNotNull(di.tokenManager().authToken)
    }

    @Test
    fun passwordResetRefusesAFiveCharacterCodeAndTakesTheMailedOne() {
        registered(signIn = false)
        nav.openLogin()
        val link = await(AccountLoginFormFragment::class.java).findViewById<TextView>(R.id.forgottenPasswordLink)
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java)[0].onClick(link)
        val forgot = await(AccountLoginForgotPasswordFragment::class.java)
        forgot.type(R.id.emailField to email)
        forgot.tap(R.id.sendButton)
        val reset = await(AccountLoginResetPasswordFragment::class.java)
        reset.type(R.id.codeField to "12345", R.id.passwordField to "Uusi12345", R.id.passwordConfirmField to "Uusi12345")
        reset.tap(R.id.submitButton)
        assertEquals(s(R.string.error_invalid_email_code), reset.errors(R.id.codeLayout)[0])
        assertNotNull(shown(AccountLoginResetPasswordFragment::class.java))

        reset.type(R.id.codeField to com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin.sentCodes.getValue(email))
        reset.tap(R.id.submitButton)
        await(AccountLoginFormFragment::class.java)
        assertTrue(di.authenticationService().login(email, "Uusi12345").blockingGet())
    }
}
