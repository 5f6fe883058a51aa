package com.caltetra.liiga.core.exceptions

/**
 * No product of the requested type is offered.
 */
class ProductNotFoundException : Exception()
