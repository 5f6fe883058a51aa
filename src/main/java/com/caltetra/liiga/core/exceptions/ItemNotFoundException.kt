package com.caltetra.liiga.core.exceptions

/**
 * The requested item is not among the loaded ones.
 */
class ItemNotFoundException : Exception()
