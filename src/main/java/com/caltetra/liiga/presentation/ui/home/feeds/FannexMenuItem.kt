/*
 * Holds one menu entry's title, type and URL as immutable string values.
 */
package com.caltetra.liiga.presentation.ui.home.feeds

data class FannexMenuItem(val title:String, val type:String, val url:String)
