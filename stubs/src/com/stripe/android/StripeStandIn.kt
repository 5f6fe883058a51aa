// Part of the Stripe stand-in in stubs/ (not the real Stripe SDK, and no Stripe class): the one
// switch that decides whether the stand-in's billing answers paid. It is unpaid unless a test sets
// it; app code never does.
package com.stripe.android

object StripeStandIn {
    /** When false (the default) every card is declined and every payment authentication fails. */
    @JvmStatic
    @Volatile
    var paid = false
}
