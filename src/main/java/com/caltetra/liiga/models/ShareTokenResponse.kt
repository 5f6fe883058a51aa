/*
 * Gson reads the JSON shareToken field into a nullable string.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class ShareTokenResponse(
    @SerializedName("shareToken") val shareToken: String?
)
