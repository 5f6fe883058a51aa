package com.caltetra.liiga.models

import kc.c_2

/**
 * shareToken is nullable, so callers must handle a response without a token.
 */
data class ShareTokenResponse(
    @c_2("shareToken") val shareToken: String?
)
