/*
 * Turns product, receipt and mobile purchase models into display strings, using Android string
 * resources for labels and fixed locales for numbers and dates. Product-based methods branch on
 * the type string, and an unknown type is logged and yields an empty string. Name lookups prefer
 * the Finnish entry, and missing or null inputs give fixed fallbacks such as "N/A", "-" or "".
 */
package com.caltetra.liiga.core.features.admin

import android.content.Context

import com.caltetra.liiga.core.R
import com.caltetra.liiga.core.features.mobilepurchase.ArenaSeat
import com.caltetra.liiga.models.MobilePurchase
import com.caltetra.liiga.models.Product

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import timber.log.Timber

class ProductTextFormatter(private val ctx: Context) {

    fun getProductPurchaseText(product: Product): String {
        // PRODUCT and PARKING share the same purchase label; each coupon type has its own label.
        return when (product.type) {
            "PRODUCT" -> ctx.getString(R.string.purchase_product_text)
            "PERMANENT_COUPON" -> ctx.getString(R.string.open_coupon_text)
            "COUPON" -> ctx.getString(R.string.use_coupon_text)
            "PARKING" -> ctx.getString(R.string.purchase_product_text)
            else -> {
                Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }

    fun formatProductPriceText(product: Product): String {

        // Priced types go through formatPrice, while both coupon types show couponValueText
        // exactly as stored.
        return when (product.type) {
            "PRODUCT" -> formatPrice(product.priceInApp)
            "PERMANENT_COUPON" -> product.couponValueText
            "COUPON" -> product.couponValueText
            "PARKING" -> formatPrice(product.priceInApp)
            else -> {
                Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }

    /**
     * The purchase label is used for every product type, with the price or coupon text appended
     * after one space.
     */
    fun getProductPurchaseTextWithPrice(product: Product): String {
        return ctx.getString(R.string.purchase_product_text) + " " +
               formatProductPriceText(product)
    }

    fun formatPrice(f: Float?): String {

        // Locale.ROOT forces a dot decimal so the replacements below work; 12.0 becomes "12.00",
        // then "12€", and 12.5 becomes "12,50€".
        val price = String.format(Locale.ROOT, "%.2f", f)

        return price.replace(".00", "")
                .replace(".", ",") + "\u20ac"
    }

    fun formatVatPercentageText(vatPercentage: Float?): String {
        if (vatPercentage == null) return "N/A"

        // The percentage is stored as a fraction and multiplied by 100, so 0.5 renders as
        // "(50.0%)" because Float keeps its trailing ".0".
        return ctx.getString(R.string.vat) +
               " (${vatPercentage * 100}%)"
    }

    fun getTitleForProduct(product: Product): String {
        return when (product.type) {
            "PRODUCT" -> ctx.getString(R.string.product_type_product_title)
            "PERMANENT_COUPON" -> ctx.getString(R.string.product_type_coupon_title)
            "COUPON" -> ctx.getString(R.string.product_type_coupon_title)
            "PARKING" -> ctx.getString(R.string.product_type_parking_title)
            else -> {
                Timber.e("Invalid product type: %s", product.type)
                ""
            }
        }
    }


    fun getReceiptProductName(product: MobilePurchase.ReceiptProduct): String {
        return getReceiptProductName(product.names)
    }

    fun getVerificationText(): String {
        // Stamps the current device time as a short UK date and time, day before month.
        val date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.UK).format(Date())
        return ctx.getString(R.string.coupon_verified, date)
    }


    // Prefers the Finnish name, falls back to the first one
    private fun getReceiptProductName(names: List<MobilePurchase.Name>): String {
        // An empty list falls through both lookups and yields an empty string.
        return (names.firstOrNull { it.language == "fi" }?.value
                ?: names.firstOrNull()?.value)
               ?: ""
    }

    fun formatArenaSeat(arenaSeat: ArenaSeat): String {
        // Only an exact empty string selects the format without a seat number.
        return if (arenaSeat.seatNumber == "") ctx.getString(
            R.string.mobile_purchase_seat_selection_no_seat_number,
            arenaSeat.section,
            arenaSeat.row
        ) else ctx.getString(
            R.string.mobile_purchase_seat_selection,
            arenaSeat.section,
            arenaSeat.row,
            arenaSeat.seatNumber
        )
    }

    private fun getName(names: List<MobilePurchase.Name>): String {
        // Uses the same Finnish-first rule as getReceiptProductName, also returning "" for an
        // empty list.
        val name = names.find { it.language == "fi" }
        return name?.value ?: names.firstOrNull()?.value ?: ""
    }

    fun getProductDescription(product: MobilePurchase.Product): String {
        // Null descriptions give an empty string instead of failing.
        return product.descriptions?.let { getName(it) } ?: ""
    }

    fun formatRestaurantLocation(restaurant: MobilePurchase.Company): String {
        return restaurant.streetAddress + ", " + restaurant.postalCode + " " + restaurant.city
    }

    fun formatReceiptIdText(receiptId: String): String {
        return ctx.getString(R.string.mobile_purchase_receipt_id, receiptId)
    }

    /**
     * Shared by formatReceiptDate and formatPurchaseDate so both render dates identically.
     */
    private val purchaseDateFormat: DateTimeFormatter =
        DateTimeFormat.forPattern("dd.M.YYYY HH:mm:ss")

    /**
     * Input is in cents and ".00" is kept, unlike formatPrice; 1250.0 becomes "12,50 €" with a
     * space before the sign.
     */
    fun formatMobilePurchasePrice(priceInCents: Double?) = if (priceInCents == null) "-" else {
        val priceInEuros: Float = (priceInCents.toFloat() / 100f)
        val price = String.format(Locale.ROOT, "%.2f", priceInEuros)
        price.replace(".", ",") + " €"
    }

    /**
     * Subtracts the VAT amount from the gross price, so 10.0 and 2.0 give "8€".
     */
    fun formatNetPrice(priceInclVat: Float?, vat: Float?) = if (priceInclVat == null || vat == null)
        "N/A" else formatPrice(priceInclVat - vat)

    fun getProductName(product: MobilePurchase.Product, article: MobilePurchase.Article): String {
        val p = product.names?.let { getName(it) } ?: ""
        val a = article.names?.let { getName(it) } ?: ""
        // A missing name leaves that side empty, but the " - " separator is always present.
        return "$p - $a"
    }

    fun formatReceiptDate(receiptDate: String?): String {
        return if (receiptDate == null) "N/A" else {
            // Parses an ISO date string and converts it to Helsinki time before printing;
            // unparseable input throws instead of returning "N/A".
            val parsedDate = DateTime.parse(receiptDate)
                .withZone(DateTimeZone.forID("Europe/Helsinki"))
            purchaseDateFormat.print(parsedDate)
        }
    }

    fun formatPurchaseDate(purchaseDate: DateTime?): String {
        // Prints in the DateTime's own zone, with no conversion to Helsinki time.
        return if (purchaseDate == null) "N/A" else purchaseDateFormat.print(purchaseDate)
    }

    fun parsePrice(price: Int): String {
        // The German currency format puts a comma decimal and the euro sign after the amount;
        // dividing by 100.0 keeps the cents, so 1250 gives 12,50.
        val format = NumberFormat.getCurrencyInstance(Locale.GERMANY)
        return format.format(price / 100.0)
    }
}
