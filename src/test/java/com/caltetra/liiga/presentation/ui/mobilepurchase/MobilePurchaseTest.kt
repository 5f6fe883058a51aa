package com.caltetra.liiga.presentation.ui.mobilepurchase

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltetra.liiga.R
import com.caltetra.liiga.core.features.mobilepurchase.MobilePurchaseOrderStatus
import com.caltetra.liiga.presentation.MainActivity
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.idleUntil
import com.caltetra.liiga.presentation.ui.MainNavigationFragment
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseAgeRestrictionDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.dialogs.MobilePurchaseProductDialog
import com.caltetra.liiga.presentation.ui.mobilepurchase.fragments.*
import com.caltetra.liiga.presentation.ui.mobilepurchase.vms.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Ordering at the arena (M1–M7) against the stand-in backend, which never takes a payment. */
@RunWith(RobolectricTestRunner::class)
class MobilePurchaseTest {

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        controller = startSignedIn()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MobilePurchaseMainFragment.product(name: String) = viewModel.productData.first { it.name!!.startsWith(name) }

    /** The product dialog, as a menu row's tap opens it: [extra] more, then into the cart. */
    private fun MobilePurchaseMainFragment.addToCart(name: String, extra: Int = 0) {
        viewModel.onProductSelected(product(name))
        val dialog = activity.await<MobilePurchaseProductDialog>().requireView()
        dialog.findViewById<View>(R.id.decreaseButton).performClick()
        repeat(extra) { dialog.findViewById<View>(R.id.increaseButton).performClick() }
        dialog.findViewById<View>(R.id.addToCartButton).performClick()
        idleUntil()
    }

    @Test
    fun proceedOpensOnlyOnceSectionRowAndSeatAreChosen() {
        val seat = activity.openMobilePurchase().requireView()
        val proceed = seat.findViewById<View>(R.id.proceedButton)
        seat.choose(R.id.sectionInput, 0)
        assertTrue(seat.findViewById<View>(R.id.rowInputLayout).isEnabled)
        seat.choose(R.id.rowInput, 0)
        assertFalse(proceed.isEnabled)
        seat.choose(R.id.seatInput, 1)
        assertTrue(proceed.isEnabled)
        seat.choose(R.id.sectionInput, 1)
        assertFalse("a new section clears row and seat", proceed.isEnabled)
    }

    @Test
    fun ageRestrictedProductIsHiddenAndLeavesTheCartInANoAlcoholSection() {
        val main = activity.openMobilePurchase()
        idleUntil { main.viewModel.productData.isNotEmpty() }
        main.viewModel.updateCartProductAmount(main.product("Olut"), 1)
        main.chooseSeat(section = 1)
        val home = activity.await<MobilePurchaseHomeFragment>()
        val shown = { all(home.childFragmentManager).filterIsInstance<MobilePurchaseProductListFragment>()
            .flatMap { it.requireView().rows(R.id.recyclerView) }.filterIsInstance<MobilePurchaseProductVM>() }
        idleUntil { shown().isNotEmpty() }
        assertTrue(shown().none { it.product.isAgeRestricted })
        main.requireView().findViewById<View>(R.id.cartButton).performClick()
        assertTrue(activity.await<MobilePurchaseCartFragment>().requireView().rows(R.id.recyclerView).single() is MobilePurchaseMessageVM)
    }

    @Test
    fun cartTotalIncludesVatAndAgeRestrictedItemsNeedTheConfirmation() {
        val main = activity.openMobilePurchase().apply { chooseSeat(section = 0) }
        main.addToCart("Kahvi", extra = 1)
        main.addToCart("Olut")
        main.requireView().findViewById<View>(R.id.cartButton).performClick()
        val cart = activity.await<MobilePurchaseCartFragment>().requireView()
        idleUntil { cart.text(R.id.totalText) == "14,50 €" }
        // Coffee 2 × 3,00 € with 14 % VAT and a beer 8,50 € with 25,5 % VAT.
        assertEquals("2,46 €", cart.text(R.id.vatText))
        assertEquals("12,04 €", cart.text(R.id.subtotalText))
        cart.findViewById<View>(R.id.checkoutButton).performClick()
        val confirm = activity.await<MobilePurchaseAgeRestrictionDialog>().requireView()
        assertFalse(confirm.findViewById<View>(R.id.continueButton).isEnabled)
        confirm.findViewById<CheckBox>(R.id.termsCheckBox).performClick()
        confirm.findViewById<View>(R.id.continueButton).performClick()
        activity.await<MobilePurchaseCheckoutFragment>()
    }

    @Test
    fun aPaymentTheStandInLeavesUnpaidShowsTheFailedStatus() {
        val main = activity.openMobilePurchase().apply { chooseSeat(section = 0) }
        main.addToCart("Kahvi")
        main.viewModel.moveToCheckout()
        val checkout = activity.await<MobilePurchaseCheckoutFragment>().requireView()
        idleUntil { checkout.rows(R.id.mobilePurchaseRecyclerViewCards).size == 2 }
        checkout.findViewById<View>(R.id.payButton).performClick()
        var opened: Intent? = null
        idleUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertFalse(checkout.findViewById<View>(R.id.payButton).isEnabled)
        // Back from the payment page: the status check finds the payment still incoming.
        controller.pause().resume()
        val status = activity.await<MobilePurchaseOrderStatusFragment>().requireView()
        idleUntil { status.findViewById<View>(R.id.failedText).visibility == View.VISIBLE }
        assertEquals(View.GONE, status.findViewById<View>(R.id.successText).visibility)
        assertEquals(View.GONE, status.findViewById<View>(R.id.feedbackButton).visibility)
        assertFalse(main.viewModel.orderSuccess.get())
    }

    @Test
    fun feedbackStepsEndTheMobilePurchase() {
        val main = activity.openMobilePurchase()
        main.viewModel.moveToStep(MobilePurchaseViewModel.STEP_MOBILE_PURCHASE_FEEDBACK)
        activity.await<MobilePurchaseFeedbackFragment>().requireView().findViewById<View>(R.id.sendButton).performClick()
        activity.await<MobilePurchaseFeedbackSuccessFragment>().requireView().findViewById<View>(R.id.closeButton).performClick()
        idleUntil { all(activity.supportFragmentManager).none { it is MobilePurchaseMainFragment } }
    }

    @Test
    fun ordersListTheUnpaidOrderAndOpenItsReceipt() {
        placeUnpaidOrder()
        activity.nav.openReceipts()
        val orders = activity.await<MobilePurchaseOrdersFragment>().requireView()
        idleUntil { orders.rows(R.id.recyclerView).firstOrNull() is MobilePurchaseOrderVM }
        val list = orders.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(app.getString(R.string.mobile_purchase_order_processing_text), row.text(R.id.status))
        row.performClick()
        val receipt = activity.await<MobilePurchaseReceiptFragment>().requireView()
        val lines = receipt.rows(R.id.recyclerView)
        assertEquals("HPK Areena Kioski", (lines[0] as MobilePurchaseReceiptRestaurantVM).title)
        assertEquals(MobilePurchaseOrderStatus.ORDER_PROCESSING, (lines[1] as MobilePurchaseReceiptItemVM).status)
    }

    @Test
    fun activeOrderBannerStaysHiddenWhileMobilePurchaseIsOff() {
        placeUnpaidOrder()
        val shell = activity.await<MainNavigationFragment>()
        val banner = ViewModelProvider(shell, app.getDiComponent().vmFactory())[MobilePurchaseOrderStatusViewModel::class.java]
        app.sendBroadcast(Intent(MainNavigationFragment.REFRESH_ORDER_BROADCAST).setPackage(app.packageName))
        idleUntil()
        assertFalse(banner.isOrderActive.get())
        assertEquals(MobilePurchaseOrderStatus.ORDER_NONE, banner.orderStatus.value)
    }

    @Test
    fun profileMenuOpensTheOrders() {
        val main = activity.openMobilePurchase()
        main.childFragmentManager.beginTransaction()
            .replace(R.id.mobilePurchaseChildFragmentContainer, MobilePurchaseProfileFragment.newInstance()).commitNow()
        val profile = activity.await<MobilePurchaseProfileFragment>().requireView()
        val menu = profile.findViewById<RecyclerView>(R.id.ordersRecyclerView)
        idleUntil { menu.findViewHolderForAdapterPosition(1) != null }
        menu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.itemContainer).performClick()
        activity.await<ReceiptsMainFragment>()
    }
}
