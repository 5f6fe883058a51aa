/*
 * Keeps the last loaded card list and the selected payment option in memory, starting with no
 * cards and NEW_CARD. refreshPaymentCards reloads the cards through MobilePurchaseService and
 * updates both values, which the getters then return.
 */
package com.caltetra.liiga.core.features.mobilepurchase

import com.caltetra.liiga.models.MobilePurchaseUserResponse
import com.caltetra.liiga.models.PaymentOption

import io.reactivex.rxjava3.core.Single

internal class PaymentCardServiceImpl(
    private val mobilePurchaseService: MobilePurchaseService
) : PaymentCardService {

    private var cards: List<MobilePurchaseUserResponse.Card> = emptyList()
    private var paymentOption = PaymentOption.NEW_CARD


    override fun getCards(): List<MobilePurchaseUserResponse.Card> = cards
    override fun setSelectedPaymentOption(paymentOption: PaymentOption) {
        this.paymentOption = paymentOption
    }

    override fun getSelectedPaymentOption(): PaymentOption = paymentOption

    /**
     * State changes only once the Single is subscribed. A successful load overwrites any option
     * set earlier, and a card counts as default only when isDefault is true, not null. On failure
     * the cards are emptied and the option stays unchanged.
     */
    override fun refreshPaymentCards(accessToken: String): Single<List<MobilePurchaseUserResponse.Card>> =
        mobilePurchaseService.getUserCards(accessToken)
            .flatMap { loadedCards ->
                cards = loadedCards
                // Preselect the existing card option when a default card is stored
                paymentOption = if (cards.find { it.isDefault == true } == null) {
                    PaymentOption.NEW_CARD
                } else {
                    PaymentOption.EXISTING_CARD
                }

                Single.just(loadedCards)
            }
            .onErrorReturn {
                cards = emptyList()
                cards
            }
}
