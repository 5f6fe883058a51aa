/*
 * Gson-mapped sponsor with name, link and image URLs, all nullable; as a plain class, it compares
 * by reference.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

class PlayerSponsor (
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("sponsorLinkUrl")
    val sponsorLinkUrl: String?,
    @SerializedName("sponsorImageUrl")
    val sponsorImageUrl: String?
)
