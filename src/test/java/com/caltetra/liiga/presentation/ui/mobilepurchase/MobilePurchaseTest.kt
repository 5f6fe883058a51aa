/*
 * Exercises mobile purchase in MainActivity against the shared server: seat choice, hiding of
 * age-restricted products, cart totals and VAT, checkout, payment status, feedback, orders,
 * receipts and the active-order banner. A test's first use of controller signs in a new user and
 * starts the activity. Screens are then reached with openMobilePurchase, view-model calls or the
 * navigation manager, and each is awaited until resumed before any assertion. The helpers
 * addToCart, chooseSeat and choose make the same calls a tap would, so the view models run their
 * normal paths.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseAgeRestrictionDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseProductDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.*
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ordering at the arena against the stand-in backend, which never takes a payment. */
@RunWith(RobolectricTestRunner::class)
class MobilePurchaseTest {

    /**
     * Lazy, so the first touch of controller or screen signs in and starts the activity; a test
     * that needs the sign-in before anything else touches controller first.
     */
    private val controller by lazy { startSignedIn() }
    /**
     * Reads the activity from the controller at each use.
     */
    private val screen get() = controller.get()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Only GONE counts; INVISIBLE does not.
     */
    private fun View.gone(id: Int) = findViewById<View>(id).visibility == View.GONE

    /** The product dialog, as a menu row's tap opens it: one less (it stays at one), [extra] more, into the cart. */
    private fun MobilePurchaseMainFragment.addToCart(name: String, extra: Int = 0) {
        // Matches by name prefix; first throws if no product matches.
        viewModel.onProductSelected(viewModel.productData.first { it.name!!.startsWith(name) })
        screen.await<MobilePurchaseProductDialog>().requireView().run {
            // Per the doc, the amount stays at one here, so the cart gets 1 + extra. For example,
            // extra = 1 gives the two coffees in the cart test.
            click(R.id.decreaseButton)
            repeat(extra) { click(R.id.increaseButton) }
            click(R.id.addToCartButton)
        }
        // Lets the cart update settle before the next step.
        idleUntil()
    }

    @Test
    fun proceedOpensOnlyOnceSectionRowAndSeatAreChosen() {
        val seat = screen.openMobilePurchase().requireView()
        val proceed = seat.findViewById<View>(R.id.proceedButton)
        seat.choose(R.id.sectionInput, 0)
        assertTrue(seat.findViewById<View>(R.id.rowInputLayout).isEnabled)
        seat.choose(R.id.rowInput, 0)
        // A row without a seat still keeps Proceed disabled.
        assertFalse(proceed.isEnabled)
        seat.choose(R.id.seatInput, 1)
        assertTrue(proceed.isEnabled)
        // Choosing a new section resets row and seat.
        seat.choose(R.id.sectionInput, 1)
        assertFalse("a new section clears row and seat", proceed.isEnabled)
    }

    @Test
    fun ageRestrictedProductIsHiddenAndLeavesTheCartInANoAlcoholSection() {
        val main = screen.openMobilePurchase()
        idleUntil { main.viewModel.productData.isNotEmpty() }
        // A restricted product goes into the cart before the seat is chosen, so section 1 has to
        // remove it.
        main.viewModel.updateCartProductAmount(main.viewModel.productData.first { it.isAgeRestricted }, 1)
        main.chooseSeat(section = 1)
        val home = screen.await<MobilePurchaseHomeFragment>()
        // Gathers product rows from every list page under the home fragment.
        val shown = { all(home.childFragmentManager).filterIsInstance<MobilePurchaseProductListFragment>()
            .flatMap { it.requireView().rows(R.id.recyclerView) }.filterIsInstance<MobilePurchaseProductVM>() }
        idleUntil { shown().isNotEmpty() }
        assertTrue(shown().none { it.product.isAgeRestricted })
        main.requireView().click(R.id.cartButton)
        val cart = screen.await<MobilePurchaseCartFragment>().requireView()
        idleUntil { cart.rows(R.id.recyclerView).isNotEmpty() }
        // The cart's only row is a message, because the restricted product is gone.
        assertTrue(cart.rows(R.id.recyclerView).single() is MobilePurchaseMessageVM)
    }

    @Test
    fun theProductListPushedBeforeAMenuPageListensStillReachesIt() {
        val vm = screen.openMobilePurchase().viewModel
        idleUntil { vm.productData.isNotEmpty() }
        vm.refreshCategories()
        Thread.sleep(300) // the push, 100 ms later, finds no page listening yet, as on a slow start
        // Subscribes after the push was sent; the rows must still arrive.
        val rows = vm.getProductsByCategory(vm.categories.value!!.first().id).test()
        idleUntil { rows.values().singleOrNull()?.isNotEmpty() == true }
    }

    @Test
    fun cartTotalIncludesVatAndAgeRestrictedItemsNeedTheConfirmation() {
        val main = screen.openMobilePurchase().apply { chooseSeat(section = 0) }
        main.addToCart("Kahvi", extra = 1)
        main.addToCart("Olut")
        main.requireView().click(R.id.cartButton)
        val cart = screen.await<MobilePurchaseCartFragment>().requireView()
        // 14,50 € = 2 × 3,00 + 8,50.
        idleUntil { cart.text(R.id.totalText) == "14,50 €" }
        // Coffee 2 × 3,00 € with 14 % VAT and a beer 8,50 € with 25,5 % VAT.
        assertEquals("2,46 €", cart.text(R.id.vatText))
        // 14,50 − 2,46 = 12,04, the total without VAT.
        assertEquals("12,04 €", cart.text(R.id.subtotalText))
        cart.click(R.id.checkoutButton)
        val confirm = screen.await<MobilePurchaseAgeRestrictionDialog>().requireView()
        // Continue stays disabled until the terms box is ticked.
        assertFalse(confirm.findViewById<View>(R.id.continueButton).isEnabled)
        confirm.click(R.id.termsCheckBox)
        confirm.click(R.id.continueButton)
        screen.await<MobilePurchaseCheckoutFragment>()
    }

    @Test
    fun aPaymentTheStandInLeavesUnpaidShowsTheFailedStatus() {
        val main = screen.openMobilePurchase().apply { chooseSeat(section = 0) }
        main.addToCart("Kahvi")
        // Goes to checkout through the view model rather than the cart screen.
        main.viewModel.moveToCheckout()
        val checkout = screen.await<MobilePurchaseCheckoutFragment>().requireView()
        // Waits for two card rows before paying.
        idleUntil { checkout.rows(R.id.mobilePurchaseRecyclerViewCards).size == 2 }
        checkout.click(R.id.payButton)
        // The payment page opens in the browser; the purchase stays locked meanwhile.
        idleUntil { shadowOf(screen).nextStartedActivity?.action == Intent.ACTION_VIEW }
        assertFalse(checkout.findViewById<View>(R.id.payButton).isEnabled)
        // Back from the payment page: the status check finds the payment still incoming.
        controller.pause().resume()
        val status = screen.await<MobilePurchaseOrderStatusFragment>().requireView()
        idleUntil { !status.gone(R.id.failedText) }
        // Neither success nor feedback shows for a failed payment.
        assertTrue(status.gone(R.id.successText) && status.gone(R.id.feedbackButton))
    }

    @Test
    fun feedbackStepsEndTheMobilePurchase() {
        // Jumps straight to the feedback step, with no purchase made.
        screen.openMobilePurchase().viewModel.moveToStep(MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_FEEDBACK)
        screen.await<MobilePurchaseFeedbackFragment>().requireView().click(R.id.sendButton)
        screen.await<MobilePurchaseFeedbackSuccessFragment>().requireView().click(R.id.closeButton)
        // Closing must remove the main mobile-purchase fragment from the whole fragment tree.
        idleUntil { all(screen.supportFragmentManager).none { it is MobilePurchaseMainFragment } }
    }

    @Test
    fun ordersListTheUnpaidOrderAndOpenItsReceipt() {
        // Signs in before the order is placed, since placeUnpaidOrder uses the signed-in user's
        // access token.
        controller
        // Placed over HTTP, so the app only learns of it from the server.
        placeUnpaidOrder()
        screen.nav.openReceipts()
        val list = screen.await<MobilePurchaseOrdersFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.status) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // An unpaid order shows as processing.
        assertEquals(app.getString(R.string.mobile_purchase_order_processing_text), row.text(R.id.status))
        row.performClick()
        val receipt = screen.await<MobilePurchaseReceiptFragment>().requireView()
        idleUntil { receipt.rows(R.id.recyclerView).size >= 2 }
        val lines = receipt.rows(R.id.recyclerView)
        assertEquals("HPK Areena Kioski", (lines[0] as MobilePurchaseReceiptRestaurantVM).title)
        // The receipt's first line is the seller and the second carries the order status.
        assertEquals(MobilePurchaseOrderStatus.ORDER_PROCESSING, (lines[1] as MobilePurchaseReceiptItemVM).status)
    }

    @Test
    fun activeOrderBannerStaysHiddenWhileMobilePurchaseIsOff() {
        val shell = screen.await<MainNavigationFragment>()
        placeUnpaidOrder()
        // A ViewModelProvider with the shell as owner returns the instance stored for the shell,
        // or makes one.
        val banner = ViewModelProvider(shell, app.getDiComponent().vmFactory())[MobilePurchaseOrderStatusViewModel::class.java]
        // setPackage limits the broadcast to this app.
        app.sendBroadcast(Intent(MainNavigationFragment.REFRESH_ORDER_BROADCAST).setPackage(app.packageName))
        idleUntil()
        // Even with an order on the server, the banner stays inactive.
        assertFalse(banner.isOrderActive.get())
        assertEquals(MobilePurchaseOrderStatus.ORDER_NONE, banner.orderStatus.value)
    }

    @Test
    fun profileMenuOpensTheOrders() {
        // commitNow puts the profile screen in the child container at once, before the await.
        screen.openMobilePurchase().childFragmentManager.beginTransaction()
            .replace(R.id.mobilePurchaseChildFragmentContainer, MobilePurchaseProfileFragment.newInstance()).commitNow()
        val menu = screen.await<MobilePurchaseProfileFragment>().requireView().findViewById<RecyclerView>(R.id.ordersRecyclerView)
        // Position 1 of the profile menu is the entry that leads to the orders.
        idleUntil { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.click(R.id.itemContainer)
        screen.await<ReceiptsMainFragment>()
    }
}
