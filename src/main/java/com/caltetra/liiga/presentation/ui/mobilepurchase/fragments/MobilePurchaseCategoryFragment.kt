/*
 * Declares MobilePurchaseCategoryFragment as an empty class with no members.
 */
package com.caltetra.liiga.presentation.ui.mobilepurchase.fragments

class MobilePurchaseCategoryFragment
