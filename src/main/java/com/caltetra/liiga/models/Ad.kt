/*
 * Ad holds four optional strings that Gson reads from JSON, and it can be passed between Android
 * components as a Parcelable. contentIdentifier joins the four fields into a single key. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, or the
 * values land in the wrong properties.
 */
package com.caltetra.liiga.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("type") val type: String?
) : Parcelable {
    /**
     * Null fields get placeholders except type, which prints as "null"; for example, only imageUrl
     * "a" set gives "a_no_link_no_product_id_null".
     */
    val contentIdentifier: String get() {
        return (imageUrl ?: "no_img") + "_" + (link ?: "no_link") + "_" + (productId
            ?: "no_product_id") + "_" + type
    }

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageUrl)
        writeString(link)
        writeString(productId)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ad> = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(source: Parcel): Ad = Ad(source)
            override fun newArray(size: Int): Array<Ad?> = arrayOfNulls(size)
        }
    }
}
