/*
 * Base for pages inside the products screen that reach the view model held by their parent
 * ProductsMainFragment; the getter yields null when the parent is not that fragment.
 */
package com.caltetra.liiga.presentation.ui.products

import com.caltetra.liiga.presentation.base.LiigaMainFragment

abstract class ProductsChildFragment : LiigaMainFragment(){

    val viewModel: ProductsViewModel?
        get() {
            val parentFragment = parentFragment
            return if (parentFragment is ProductsMainFragment) {
                parentFragment.viewModel
            } else null
        }
}
