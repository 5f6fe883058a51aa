/*
 * Exception carrying a target url and token; its message includes the url.
 */
package com.caltetra.liiga.models

class RedirectException(val url: String, val token: String): Exception("Redirect to $url")
