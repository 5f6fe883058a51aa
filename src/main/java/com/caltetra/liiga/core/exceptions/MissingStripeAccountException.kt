package com.caltetra.liiga.core.exceptions

/**
 * The team configuration has no Stripe publishable key.
 */
class MissingStripeAccountException : Exception()
