/*
 * Drives the shop screens of MainActivity under Robolectric against a StubServer that is started
 * once for the class, before the app builds its API clients. Each test that needs an account goes
 * through signIn: it signs up, confirms with the SMS code the server recorded, logs in and
 * authorises the access token at the admin API, all through the app's DI services, and only then
 * builds MainActivity. The helpers walk nested child fragment managers, take the newest fragment
 * of a type that has a view, and wait for RecyclerView rows to bind. StripeStandIn.paid is shared
 * between tests and is reset to false after every one.
 */
package com.caltetra.liiga.presentation

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltetra.liiga.LauncherActivity
import com.caltetra.liiga.R
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.account.login.AccountLoginMainFragment
import com.caltetra.liiga.presentation.ui.products.WebStoreFragment
import com.caltetra.liiga.presentation.ui.products.available.ProductItemVm
import com.caltetra.liiga.presentation.ui.products.available.ProductsAdapter
import com.caltetra.liiga.presentation.ui.products.coupon.ObtainCouponFragment
import com.caltetra.liiga.presentation.ui.products.details.ProductDetailsFragment
import com.caltetra.liiga.presentation.ui.products.details.ReceiptDetailsFragment
import com.caltetra.liiga.presentation.ui.products.payment.PaymentMainFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.PaymentCardInfoFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.PaymentErrorFragment
import com.caltetra.liiga.presentation.ui.products.payment.screens.ReceiptFragment
import com.caltetra.liiga.presentation.ui.products.receipts.ReceiptsFragment
import com.caltetra.liiga.presentation.ui.seasoncard.BorrowSeasonCardFragment
import com.caltetra.liiga.presentation.ui.seasoncard.SeasonCardsFragment
import com.caltetra.liiga.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.StripeStandIn
import com.stripe.android.view.CardInputWidget
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Season cards, coupons, products, payment, receipts and web store, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopAreaTest {
    /**
     * A getter rather than a stored value, so every access reads whatever component the app holds
     * at that moment.
     */
    private val di get() = app.getDiComponent()

    /**
     * The server is shared by every test in the class; because it is lateinit, any access after a
     * failed startBackend throws.
     */
    companion object {
        private lateinit var server: StubServer

        /** Runs before Robolectric creates the app, which builds its API clients at once. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The server gets the JVM's default-zone clock, while AccountAreaTest passes a UTC
            // clock.
            server = startStandInBackend(Clock.systemDefaultZone())
        }

        // Runs once, after the last test of the class.
        @JvmStatic
        @AfterClass
        fun stopBackend() = server.stopStandInBackend()
    }

    // Receipt dates are shown in Helsinki time; android.joda's start-up initializer does not run here.
    @Before
    fun zones() = DateTimeZone.setProvider(ResourceZoneInfoProvider(app))

    /**
     * Without this reset, a test that leaves paid at true would make the next payment attempt
     * succeed.
     */
    @After
    fun unpaid() { StripeStandIn.paid = false }

    /** Signs a new account in and authorises it at the admin API, as the login screens do. */
    private fun signIn(email: String, phone: String) {
        val auth = di.authenticationService()
        auth.signUp(email, "salasana1", phone, "Testi", "Käyttäjä", false).blockingAwait()
        // The code is read straight after signUp, so lastSmsCode returns the one sent for this
        // email.
        auth.confirmSignUp(email, server.lastSmsCode(email)).blockingGet()
        auth.login(email, "salasana1").blockingGet()
        di.adminService().authorizeAccount(auth.getAccessToken().blockingGet()).blockingAwait()
    }

    /**
     * setup() takes the activity through create, start and resume, and idleUntil() then runs
     * before it is returned; the borrowing test passes the intent that LauncherActivity forwarded
     * in place of the default.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleUntil() }

    /**
     * The cast throws if the activity holds any other navigation manager, and the tests need the
     * open methods of this class.
     */
    private val MainActivity.nav get() = navigationManager as LiigaMainNavigationManager

    /**
     * Depth first: each fragment comes before its own children, so lastOrNull over this list
     * favours fragments that are nested deeper or were added later.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** Runs the main looper a task at a time until [done]; idle() never ends while the login screen lays itself out anew. */
    private fun until(done: () -> Boolean) {
        // Checks before each task, so a condition that already holds returns at once. It runs up
        // to 2000 single tasks with a 5 ms sleep between them, which is at least 10 s before
        // failing, and the sleeps give other threads time to post their results.
        repeat(2000) { if (done()) return; shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(5) }
        fail("Timed out")
    }

    /** The newest fragment of type T whose view is up. */
    private inline fun <reified T : Fragment> MainActivity.shown(): T {
        var found: T? = null
        // found is assigned inside the lambda; the !! below cannot fail, because until only
        // returns after this lambda has seen a non-null value, and otherwise it fails the test.
        until { found = supportFragmentManager.all().filterIsInstance<T>().lastOrNull { it.view != null }; found != null }
        return found!!
    }

    /**
     * A holder appears only once the adapter has an item at that position and the list has laid it
     * out, so the wait covers both loading and layout.
     */
    private fun RecyclerView.row(at: Int): View { idleUntil { findViewHolderForAdapterPosition(at) != null }; return findViewHolderForAdapterPosition(at)!!.itemView }

    /**
     * Selecting the bottom navigation item switches tabs, and the main fragment's root view is
     * returned so callers can find the products list or the pager inside it. The cast fails if the
     * host container holds another fragment.
     */
    private fun couponsTab(activity: MainActivity): View {
        val main = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as MainNavigationFragment
        main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_coupons
        idleUntil()
        return main.requireView()
    }

    @Test
    fun lendingGivesALinkWithATokenAndRedeemingItAsAnotherUserBorrowsTheCard() {
        // The owner signs in before MainActivity is built, so the season cards list loads that
        // owner's cards.
        signIn("matti@example.com", "+358401234567")
        val owner = main()
        owner.nav.openSeasonCardFragment()
        val cards = owner.shown<SeasonCardsFragment>().requireView().findViewById<RecyclerView>(R.id.seasonCardsRecyclerView)
        cards.row(0).findViewById<Button>(R.id.ticketDetailsBorrowBtn).performClick()
        val dialog = owner.shown<BorrowSeasonCardFragment>().requireDialog()
        val borrow = dialog.findViewById<Button>(R.id.borrowBtn)
        // Borrowing stays off until an expiry date has been chosen.
        assertFalse(borrow.isEnabled)
        // Tapping the date field opens a DatePickerDialog, and its positive button accepts the
        // preset date, which enables borrowing.
        dialog.findViewById<EditText>(R.id.expireDateEditText).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { borrow.isEnabled }
        borrow.performClick()
        var shared: Intent? = null
        // generateSequence drains the started activities until it reaches null, and firstOrNull
        // keeps the first ACTION_CHOOSER among them. The chooser wraps the share intent in
        // EXTRA_INTENT, and that intent carries the message in EXTRA_TEXT.
        idleUntil { shared = generateSequence { shadowOf(owner).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; shared != null }
        val link = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The regex keeps only the first run of non-space characters that contains "hpk?token="
        // followed by the token, so the rest of the message is dropped.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("\\S+hpk\\?token=\\S+").find(link)!!.value))
        // The manifest has to route the link to LauncherActivity, or this name is null.
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(view, 0)?.activityInfo?.name)

        // Both accounts use the same DI services, so signing the owner out and the borrower in
        // replaces the tokens that the borrowing request will use.
        di.authenticationService().signOut().blockingAwait()
        signIn("liisa@example.com", "+358405550004")
        // Both flags are set and awaited before the launcher is built, so LauncherActivity reads
        // them as already done.
        val usage = di.appUsageService().apply { markOnBoardingDone(); markResetDone() }
        idleUntil { usage.isOnBoardingDone().blockingGet() && usage.isResetDone() }
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, view).setup().get()
        var next: Intent? = null
        // The launcher starts the next activity after a delay. That intent is then used to build
        // the borrower's MainActivity, and the borrowing follows from it, as the toast confirms.
        idleUntil { next = shadowOf(launcher).nextStartedActivity; next != null }
        val borrower = main(next!!)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Kausikortti lainattu" }
        val list = borrower.shown<SeasonCardsFragment>().requireView().findViewById<RecyclerView>(R.id.seasonCardsRecyclerView)
        assertTrue(list.row(0).texts().any { "Matti Virtanen" in it })
        // The borrower's service list must hold exactly the owner's ticket 1001 and nothing else.
        assertEquals(listOf(1001), di.seasonCardsService().getSeasonCards().blockingGet().map { it.ticketId })
    }

    @Test
    fun aRefusedSeasonCardSessionForgetsTheTokensAndOpensLogin() {
        val activity = main()
        // A token the server refuses is stored before the screen opens. The app must then clear
        // cognitoToken, show the sign-in-again toast and open login.
        di.tokenManager().storeCognitoToken("not-a-token")
        activity.nav.openSeasonCardFragment()
        activity.shown<AccountLoginMainFragment>()
        assertEquals(app.getString(R.string.please_sign_in_again), ShadowToast.getTextOfLatestToast())
        assertEquals(null, di.tokenManager().cognitoToken)
    }

    @Test
    fun aCouponFromTheCouponsTabShowsItsCodeAndAskedAgainIsAlreadyUsed() {
        signIn("pekka@example.com", "+358405550005")
        val activity = main()
        val products = couponsTab(activity).findViewById<RecyclerView>(R.id.productsRecyclerView)
        // Pass 0 obtains the coupon and checks its QR image; pass 1 asks for the same product
        // again and expects the already-used text.
        repeat(2) {
            // The code waits for all four products first, so that indexOfFirst below searches a
            // complete list.
            idleUntil { products.adapter!!.itemCount == 4 }
            val items = (products.adapter as ProductsAdapter).dataSource!!
            // The row is found by product id rather than by position, because indexOfFirst does
            // not depend on the order of the list.
            products.row(items.indexOfFirst { (it as ProductItemVm).product.id == "1001" }).performClick()
            val coupon = activity.shown<ObtainCouponFragment>()
            if (it == 0) {
                idleUntil { coupon.viewModel.qrCodeUrl.get() != null }
                assertEquals(null, coupon.viewModel.errorText.get())
                // The QR URL is fetched over HTTP, and the server must answer with a PNG.
                val qr = URL(coupon.viewModel.qrCodeUrl.get()).openConnection() as HttpURLConnection
                assertEquals("image/png", qr.contentType)
                // Back closes the coupon screen, so pass 1 opens a new ObtainCouponFragment, which
                // is the newest one that shown returns.
                activity.onBackPressedDispatcher.onBackPressed()
            } else {
                idleUntil { "Kuponki on jo käytetty." in coupon.requireView().texts() }
            }
        }
    }

    @Test
    fun purchasesNeedALoginThenListTheCouponAndOpenItsReceipt() {
        // Page 1 of the products pager holds the receipts list.
        fun receipts(activity: MainActivity): RecyclerView {
            couponsTab(activity).findViewById<ViewPager>(R.id.productsFragmentViewPager).currentItem = 1
            return activity.shown<ReceiptsFragment>().requireView().findViewById(R.id.purchasedProductsRecyclerView)
        }
        val signedOut = main()
        // While signed out, the first row holds a login button in place of a receipt.
        receipts(signedOut).row(0).findViewById<Button>(R.id.loginButton).performClick()
        signedOut.shown<AccountLoginMainFragment>()
        signedOut.onBackPressedDispatcher.onBackPressed()
        // The login fragment must be gone completely before the account signs in, or later shown
        // lookups could still find it.
        until { signedOut.supportFragmentManager.all().none { it is AccountLoginMainFragment } }

        signIn("anna@example.com", "+358405550006")
        // Obtaining the coupon through the admin API creates the purchase whose receipt the list
        // then shows in row 0.
        di.adminService().obtainCoupon("1001").blockingFirst()
        val activity = main()
        receipts(activity).row(0).performClick()
        val details = activity.shown<ReceiptDetailsFragment>()
        idleUntil { "Kahvi ja pulla" in details.requireView().texts() }
        activity.nav.openReceiptDetails("no-such-purchase")
        // An unknown purchase id adds a second ReceiptDetailsFragment next to the first. The wait
        // for the top-level count to reach 2 makes sure that the shown call below picks the new
        // one and not the loaded one.
        until { activity.supportFragmentManager.fragments.filterIsInstance<ReceiptDetailsFragment>().size == 2 }
        val missing = activity.shown<ReceiptDetailsFragment>()
        // The new details screen must end in its "state_error" state.
        idleUntil { missing.viewModel.currentState.value == "state_error" }
    }

    @Test
    fun payingNeedsAFiveLetterHolderNameAndEndsOnTheErrorScreenWhileUnpaidAndOnTheReceiptWhenPaid() {
        signIn("olli@example.com", "+358405550007")
        val activity = main()
        activity.nav.openProductDetails("1003")
        val pay = activity.shown<ProductDetailsFragment>()
            .requireView().findViewById<Button>(R.id.purchaseButton)
        // The unpaid pass has to end on the error screen and back out of the whole payment flow;
        // the paid pass then leaves the receipt open for the checks after the loop.
        for (paid in listOf(false, true)) {
            idleUntil { pay.isEnabled }
            pay.performClick()
            val card = activity.shown<PaymentCardInfoFragment>().requireView()
            val purchase = card.findViewById<Button>(R.id.purchaseButton)
            card.findViewById<CardInputWidget>(R.id.creditCardInputWidget).apply {
                cardNumberEditText.setText("4242424242424242"); expiryDateEditText.setText("12/40"); cvcEditText.setText("123")
            }
            card.findViewById<EditText>(R.id.cardHolderNameText).setText("Olli")
            idleUntil()
            // A four-character holder name keeps purchase off, and the eleven-character name below
            // turns it on.
            assertFalse(purchase.isEnabled)
            card.findViewById<EditText>(R.id.cardHolderNameText).setText("Olli Ostaja")
            idleUntil { purchase.isEnabled }
            // paid is set just before the click, so the outcome of the payment follows this pass.
            StripeStandIn.paid = paid
            purchase.performClick()
            if (!paid) {
                val error = activity.shown<PaymentErrorFragment>()
                idleUntil { app.getString(R.string.payment_error_text) in error.requireView().texts() }
                activity.onBackPressedDispatcher.onBackPressed()
                // The code waits until PaymentMainFragment is gone, so the next pass starts a
                // fresh payment flow from the product screen.
                until { activity.supportFragmentManager.all().none { it is PaymentMainFragment } }
            }
        }
        val receipt = activity.shown<ReceiptFragment>()
        idleUntil { "HPK-kaulahuivi" in receipt.requireView().texts() }
        assertTrue("ALV (25.5%)" in receipt.requireView().texts())
        // single() throws unless the server holds exactly one receipt, so the unpaid attempt must
        // not have created one.
        assertEquals("HPK-kaulahuivi", di.adminService().getReceipts(di.tokenManager().tokenForProducts!!).blockingFirst().single().productName)
        // A product that fails to load says so, and its button stays off.
        val before = activity.supportFragmentManager.all().filterIsInstance<ProductDetailsFragment>()
        // The fragments that existed before are remembered, so the wait below can tell the new
        // details screen apart from the one for product 1003.
        activity.nav.openProductDetails("no-such-product")
        until { activity.shown<ProductDetailsFragment>() !in before }
        val missing = activity.shown<ProductDetailsFragment>().requireView()
        idleUntil { app.getString(R.string.error_unknown) in missing.texts() }
        // A product that fails to load leaves the purchase button disabled.
        assertFalse(missing.findViewById<Button>(R.id.purchaseButton).isEnabled)
    }

    @Test
    fun webStoreOpensTheStoreInItsWebView() {
        val activity = main()
        // Main view id 10 from the factory is opened under the tag "kauppa", and its WebView must
        // have loaded web_store_url last.
        activity.nav.openFragment(di.mainViewFactory().createMainViewForId(10), "kauppa")
        val store = activity.shown<WebStoreFragment>()
        assertEquals(app.getString(R.string.web_store_url), shadowOf(store.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
