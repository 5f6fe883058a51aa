@file:JvmName("ListItemViewModelKt")

package com.caltetra.liiga.presentation.base

/**
 * Wraps the item view model in a single-element list
 */
fun ListItemViewModel.wrapInList(): List<ListItemViewModel> = listOf(this)
