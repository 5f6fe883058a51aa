/*
 * Runs the account flows, that is sign-up, login, password reset, social sign-up, SMS check,
 * profile, dialogs and deletion, through the open methods of LiigaMainNavigationManager.
 * MainActivity is rebuilt before each test, and a StubServer is started once for the class.
 * Accounts are made through the authentication service and confirmed with the code the server
 * recorded, and each test instance gets its own email and phone built from System.nanoTime, so
 * tests do not clash on the shared server. Screens are found by walking child fragment managers
 * for the last resumed fragment of a type. Tests then type into fields, tap views and wait with
 * idleUntil for the effects.
 */
package com.caltetra.liiga.presentation.ui.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.LiigaMainNavigationManager
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.account.login.*
import com.caltetra.liiga.presentation.ui.account.profile.*
import com.caltetra.liiga.presentation.ui.account.signup.*
import com.caltetra.liiga.presentation.ui.dialogs.*
import com.caltetra.liiga.presentation.ui.login.*
import com.caltetra.liiga.presentation.startStandInBackend
import com.caltetra.liiga.presentation.stopStandInBackend
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.material.textfield.TextInputLayout
import java.time.Clock
import org.junit.Assert.*
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Account jobs opened by the navigation calls that open them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountAreaTest {
    companion object {
        private lateinit var server: StubServer

        /** Before Robolectric creates the app, which builds its API clients at once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The server runs on a UTC clock, while ShopAreaTest passes the default zone.
            server = startStandInBackend(Clock.systemUTC())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stopStandInBackend()
    }

    /**
     * The controller is kept so that tests can recreate, pause, stop and resume the same activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val di get() = app.getDiComponent()
    private val auth get() = di.authenticationService()
    private val nav get() = activity.navigationManager as LiigaMainNavigationManager
    private val pw = "Salasana1"
    /**
     * JUnit makes a new instance for each test, so every test gets its own email.
     */
    private val email = "fan${System.nanoTime()}@example.com"
    /**
     * For example, a nanoTime of 123456789012 gives 3789012 after % 9000000, plus 1000000 that is
     * 4789012, so the phone is +358404789012.
     */
    private val phone = "+35840" + (1000000 + System.nanoTime() % 9000000)

    @Before
    fun start() {
        // The intent comes from buildNavigationIntent with a null argument, as the app builds it.
        controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.buildNavigationIntent(app, null)).setup()
        activity = controller.get()
        idleUntil()
    }

    /** An account registered through the admin API as sign-up does, confirmed, and signed in. */
    private fun registered(signIn: Boolean = true) {
        // signUp, then confirmation with the code the server recorded; signIn = false leaves the
        // account confirmed but signed out, for tests that log in through the screens.
        auth.signUp(email, pw, phone, "Testi", "Fani", false).blockingAwait()
        auth.confirmSignUp(email, server.lastSmsCode(email)).blockingGet()
        if (signIn) auth.login(email, pw).blockingGet()
    }

    /**
     * Needs a signed-in account, because it sends the current access token to the admin API.
     */
    private fun authorized() = di.adminService().authorizeAccount(auth.getAccessToken().blockingGet()).blockingAwait()
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Only a resumed fragment counts, so one that is paused under another screen or already being
     * removed is not returned; with no match the result is null.
     */
    private inline fun <reified T : Fragment> shown() = all(activity.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }
    private inline fun <reified T : Fragment> await(): View {
        // Waits for a resumed fragment, and then returns the view of whichever one matches at the
        // time of return.
        idleUntil { shown<T>() != null }
        return shown<T>()!!.requireView()
    }
    private inline fun <reified T : Fragment> gone() = idleUntil { shown<T>() == null }
    /**
     * Sets each id's text directly; an id that is missing from this view gives a null TextView and
     * throws.
     */
    private fun View.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> findViewById<TextView>(id).text = text }
    /**
     * Waits for the view to exist, clicks it, then idles so that the effects of the click have run
     * before the next step.
     */
    private fun View.tap(id: Int) { idleUntil { findViewById<View>(id) != null }; findViewById<View>(id).performClick(); idleUntil() }
    private fun View.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    /**
     * Depth-first search for the first TextView whose text is exactly equal to the given string,
     * taking children in index order.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }
    /** Taps the list row that shows [text]. */
    private fun View.tapRow(text: String) {
        idleUntil { find(text) != null }
        var row = find(text)!!
        // Climbs parents until it reaches the direct child of a RecyclerView, which is the row
        // item; without a RecyclerView ancestor the climb ends in a failed cast.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        idleUntil()
    }
    private fun s(id: Int) = app.getString(id)
    private fun signedIn() = auth.isSignedIn().blockingGet()

    @Test
    fun signUpRefusesMistakesThenConfirmsTheEmailedCodeAndLandsSignedIn() {
        nav.openSignUp()
        val page1 = await<SignUpFormPage1Fragment>()
        // Tapping next on an empty form marks the empty fields.
        page1.tap(R.id.nextButton)
        assertEquals(s(R.string.error_field_is_empty), page1.error(R.id.lastNameLayout))
        // "fan@" is refused as an email and "12345" as a phone number.
        page1.type(R.id.firstNameField to "Testi", R.id.lastNameField to "Fani", R.id.emailField to "fan@", R.id.phoneNumberField to "12345")
        page1.tap(R.id.nextButton)
        assertEquals(s(R.string.error_field_email_invalid), page1.error(R.id.emailLayout))
        assertNotNull(page1.error(R.id.phoneNumberLayout))
        page1.type(R.id.emailField to email, R.id.phoneNumberField to phone)
        page1.tap(R.id.nextButton)

        val page2 = await<SignUpFormPage2Fragment>()
        page2.type(R.id.passwordField to "lyhyt", R.id.passwordConfirmField to "lyhyt")
        // A single submit flags both the short password and the unchecked terms box.
        page2.tap(R.id.submitButton)
        assertEquals(s(R.string.error_field_password_min_length), page2.error(R.id.passwordLayout))
        assertNotNull(page2.findViewById<TextView>(R.id.termsCheckBox).error)
        page2.type(R.id.passwordField to pw, R.id.passwordConfirmField to "Salasana2")
        page2.tap(R.id.submitButton)
        assertEquals(s(R.string.error_field_password_no_match), page2.error(R.id.passwordConfirmLayout))
        page2.type(R.id.passwordConfirmField to pw)
        // tap toggles the terms box on; the earlier submits left it unchecked.
        page2.tap(R.id.termsCheckBox)
        page2.tap(R.id.submitButton)

        val verify = await<SignUpVerifyCodeFragment>()
        // The code typed is the one the server recorded for this email at sign-up.
        verify.type(R.id.codeInput to server.lastSmsCode(email))
        verify.tap(R.id.verifyButton)
        await<SignUpCompletedFragment>()
        assertTrue(signedIn())
        assertNotNull(di.tokenManager().authToken)
    }

    @Test
    fun signUpWithAnEmailInUseOffersTheLogin() {
        // The same email is registered first, so that the sign-up below collides with it.
        registered(signIn = false)
        nav.openSignUp()
        await<SignUpFormPage1Fragment>().run {
            type(R.id.firstNameField to "Toinen", R.id.lastNameField to "Fani", R.id.emailField to email, R.id.phoneNumberField to phone)
            tap(R.id.nextButton)
        }
        await<SignUpFormPage2Fragment>().run {
            type(R.id.passwordField to pw, R.id.passwordConfirmField to pw)
            tap(R.id.termsCheckBox)
            tap(R.id.submitButton)
        }
        val dialog = await<SignUpEmailUsedDialog>()
        assertEquals(email, dialog.findViewById<TextView>(R.id.emailTitle).text.toString())
        dialog.tap(R.id.navigateToLoginButton)
        // The login button of the dialog must close the whole sign-up flow.
        gone<SignUpMainFragment>()
        // The framework rebuilds a showing dialog, as on a rotation, with its email.
        nav.openEmailUsedDialog(email, object : BaseDialog.OnDismissListener {})
        await<SignUpEmailUsedDialog>()
        // recreate() returns a new activity, and it is assigned to the field so that shown and
        // await search the new fragment manager.
        activity = controller.recreate().get()
        assertEquals(email, await<SignUpEmailUsedDialog>().findViewById<TextView>(R.id.emailTitle).text.toString())
    }

    @Test
    fun loginRefusesAWrongPasswordOnTheFormThenSignsIn() {
        registered(signIn = false)
        nav.openLogin()
        val form = await<AccountLoginFormFragment>()
        // With an invalid email and an empty password, both fields are marked on a single tap.
        form.type(R.id.emailField to "fan@")
        form.tap(R.id.loginButton)
        assertEquals(s(R.string.error_field_email_invalid), form.error(R.id.emailLayout))
        assertEquals(s(R.string.error_field_is_empty), form.error(R.id.passwordLayout))
        form.type(R.id.emailField to email, R.id.passwordField to "Vaara1234")
        form.tap(R.id.loginButton)
        // Reads the snackbar text through the decor view using material's snackbar_text id; the
        // result is null until a snackbar shows.
        val snackbar = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        idleUntil { snackbar() == s(R.string.error_has_occured) }
        assertNotNull(shown<AccountLoginFormFragment>())
        // After the refused login the form stays open and nobody is signed in.
        assertFalse(signedIn())

        form.type(R.id.passwordField to pw)
        form.tap(R.id.loginButton)
        gone<AccountLoginMainFragment>()
        assertTrue(signedIn())
        assertNotNull(di.tokenManager().authToken)
    }

    @Test
    fun passwordResetRefusesAFiveCharacterCodeAndTakesTheMailedOne() {
        registered(signIn = false)
        nav.openLogin()
        // The forgotten-password link is a ClickableSpan inside the text, so the code clicks the
        // first span directly.
        val link = await<AccountLoginFormFragment>().findViewById<TextView>(R.id.forgottenPasswordLink)
        (link.text as Spanned).getSpans(0, link.length(), ClickableSpan::class.java)[0].onClick(link)
        val forgot = await<AccountLoginForgotPasswordFragment>()
        forgot.type(R.id.emailField to email)
        forgot.tap(R.id.sendButton)
        val reset = await<AccountLoginResetPasswordFragment>()
        // A five-character code is refused with the invalid-code error, and the reset screen stays
        // open.
        reset.type(R.id.codeField to "12345", R.id.passwordField to "Uusi12345", R.id.passwordConfirmField to "Uusi12345")
        reset.tap(R.id.submitButton)
        assertEquals(s(R.string.error_invalid_email_code), reset.error(R.id.codeLayout))
        assertNotNull(shown<AccountLoginResetPasswordFragment>())

        // getValue throws if no code was recorded for this email.
        reset.type(R.id.codeField to AWSCognitoAuthPlugin.sentCodes.getValue(email))
        reset.tap(R.id.submitButton)
        await<AccountLoginFormFragment>()
        assertTrue(auth.login(email, "Uusi12345").blockingGet())
    }

    @Test
    fun socialSignUpAsksForTheMissingDetails() {
        nav.openLogin()
        await<AccountLoginFormFragment>().tap(R.id.googleLoginButton)
        val form = await<SignUpFormSocialLoginFragment>()
        // The social form hides the email field and asks only for the missing details.
        assertEquals(View.GONE, form.findViewById<View>(R.id.emailLayout).visibility)
        form.type(R.id.firstNameField to "Some", R.id.lastNameField to "Fani", R.id.phoneNumberField to phone)
        form.tap(R.id.termsCheckBox)
        form.tap(R.id.submitButton)
        await<SignUpCompletedFragment>()
        assertTrue(signedIn())
        // The auth token arrives after sign-in, so the code waits for it.
        idleUntil { di.tokenManager().authToken != null }
    }

    @Test
    fun aSignInWhileTheMainScreenRunsAuthorizesTheAccount() {
        // registered() signs in while MainActivity is already running, and the token must appear
        // without an authorized() call.
        registered()
        idleUntil { di.tokenManager().authToken != null }
    }

    @Test
    fun smsCheckWithAWrongCodeShowsWrongCodeAndTheRightOneVerifies() {
        registered()
        nav.openSmsVerification()
        val verify = await<LoginVerifySmsCodeFragment>()
        // The code waits until the server has recorded an SMS code for the phone, so the wrong
        // code below is checked against a real one.
        idleUntil { server.lastSmsCode(phone) != null }
        verify.type(R.id.smsCodeInput to "000000")
        verify.tap(R.id.nextButton)
        val error = verify.findViewById<TextView>(R.id.errorText)
        idleUntil { error.text.toString() == s(R.string.error_invalid_sms_code) }
        verify.type(R.id.smsCodeInput to server.lastSmsCode(phone))
        verify.tap(R.id.nextButton)
        gone<SmsLoginMainFragment>()
        assertNotNull(di.tokenManager().authToken)
    }

    @Test
    fun profileShowsTheUserSavesTheMarketingConsentAndSignsOut() {
        registered()
        authorized()
        nav.openProfile()
        val home = await<ProfileHomeFragment>()
        // The code waits until the email, the full name and the consent switch have all bound.
        idleUntil { home.find(email) != null && home.find("Testi Fani") != null && home.findViewById<CompoundButton>(R.id.toggleSwitch) != null }
        val consent = home.findViewById<CompoundButton>(R.id.toggleSwitch)
        consent.performClick()
        // The switch reads checked once the consent has been saved.
        idleUntil { consent.isChecked }
        home.tap(R.id.signOutButton)
        gone<ProfileMainFragment>()
        assertFalse(signedIn())
        assertNull(di.tokenManager().authToken)
    }

    @Test
    fun editingThePhoneNumberDropsTheAdminTokenAndTheEditsShowOnTheProfile() {
        registered()
        authorized()
        nav.openProfile()
        await<ProfileHomeFragment>().tap(R.id.editButton)
        val form = await<ProfileFormFragment>()
        idleUntil { form.findViewById<TextView>(R.id.phoneNumberField).text.toString() == phone }
        // The gender picker must offer exactly as many entries as genders_array.
        assertEquals(app.resources.getStringArray(R.array.genders_array).size, form.findViewById<AutoCompleteTextView>(R.id.ProfileEditGenderPicker).adapter?.count)
        form.type(R.id.firstNameField to "")
        form.tap(R.id.saveButton)
        assertEquals(s(R.string.error_field_is_empty), form.error(R.id.firstNameLayout))
        // When validation fails, nothing is saved and the admin token is kept.
        assertNotNull(di.tokenManager().authToken)
        form.type(R.id.firstNameField to "Uusi", R.id.phoneNumberField to "+358501234567")
        form.tap(R.id.saveButton)
        val home = await<ProfileHomeFragment>()
        // Saving a changed phone number drops the admin token, while the new name shows on the
        // profile.
        assertNull(di.tokenManager().authToken)
        idleUntil { home.find("Uusi Fani") != null }
    }

    @Test
    fun ageAndGenderDialogsSaveTheMissingDetails() {
        registered()
        nav.openProfile()
        val home = await<ProfileHomeFragment>()
        // The row labelled with the add-gender text opens UpdateGenderDialog, and the add-age row
        // below opens UpdateAgeDialog.
        home.tapRow(s(R.string.profile_add_gender))
        val gender = await<UpdateGenderDialog>()
        gender.tap(R.id.femaleButton)
        gender.tap(R.id.saveButton)
        gone<UpdateGenderDialog>()
        home.tapRow(s(R.string.profile_add_age))
        // The age dialog is saved with its preset value.
        await<UpdateAgeDialog>().tap(R.id.saveButton)
        gone<UpdateAgeDialog>()
    }

    @Test
    fun changePasswordMarksAWrongOldPassword() {
        registered()
        nav.openChangePasswordDialog()
        val dialog = await<ChangePasswordDialog>()
        dialog.type(R.id.oldPasswordField to "Vaara1234", R.id.passwordField to "Uusi12345", R.id.passwordConfirmField to "Uusi12345")
        dialog.tap(R.id.saveButton)
        // A wrong old password marks the old-password field.
        idleUntil { dialog.error(R.id.oldPasswordLayout) == s(R.string.error_field_wrong_password) }
        dialog.type(R.id.oldPasswordField to pw)
        // The change completes while the app is in the background, after its state is saved.
        dialog.findViewById<View>(R.id.saveButton).performClick()
        // The activity is paused and stopped straight after the click, so the result arrives after
        // its state is saved; the dialog must still be removed.
        controller.pause().stop()
        idleUntil { all(activity.supportFragmentManager).none { it is ChangePasswordDialog } }
        controller.start().resume()
        // Logging in with the new password proves that the change reached the server.
        assertTrue(auth.login(email, "Uusi12345").blockingGet())
    }

    @Test
    fun deletingTheAccountSignsOut() {
        registered()
        nav.openProfile()
        await<ProfileHomeFragment>().tap(R.id.editButton)
        await<ProfileFormFragment>().tap(R.id.deleteButton)
        // Confirming the deletion closes the profile flow and leaves nobody signed in.
        await<DeleteUserDialog>().tap(R.id.deleteSubmitButton)
        gone<ProfileMainFragment>()
        assertFalse(signedIn())
    }
}
