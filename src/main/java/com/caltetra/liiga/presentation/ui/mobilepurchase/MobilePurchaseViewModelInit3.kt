/*
 * Combines a total price and a VAT price into a Pair, total first.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase

internal object MobilePurchaseViewModelInit3 : (Double, Double) -> Pair<Double, Double> {

    override fun invoke(totalPrice: Double, vatPrice: Double): Pair<Double, Double> {
        return Pair(totalPrice, vatPrice)
    }


}
