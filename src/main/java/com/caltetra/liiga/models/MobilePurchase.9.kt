package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

// Nested data classes for receipt responses.
class MobilePurchase {
   /**
    * Same shape as ReceiptData, but context holds a list of bodies instead of one; every field may
    * be null.
    */
   data class ReceiptsData (
       @field:SerializedName("code") val code:Int?,
       @field:SerializedName("context") val context: List<ReceiptsResponseBody>?,
       @field:SerializedName("message") val message:String?
   )

   /**
    * Both data and error are nullable, so either one, both or neither may be set.
    */
   data class ReceiptResponse(
      @field:SerializedName("data") val data:ReceiptData?,
      @field:SerializedName("error") val error:Int?
   )

    data class ReceiptData (
        @field:SerializedName("code") val code:Int?,
        @field:SerializedName("context") val context: ReceiptsResponseBody?,
        @field:SerializedName("message") val message:String?
    )

    /**
     * Every property except orderPoint and revertObject is non-null with no default and must be
     * supplied; those two default to null.
     */
    data class ReceiptsResponseBody (
       @field:SerializedName("_id") val id: String,
       val company: Company,
       val dateCreated: String,
       val type: String,
       val clientType: String,
       val customer: Customer,
       val isDeleted: Boolean,
       val orderLines: List<OrderLine>,
       val payments: List<Payment>,
       val orderPoint: Any? = null,
       val orderNumber: String,
       val cardToken: String,
       val isOpen: Boolean,
       val payformToken: String,
       val isPrinted: Boolean,
       val orderCode: String,
       val seatInfo: SeatInfo,
       val dateModified: String,
       val hasGifts: Boolean,
       val revertObject: RevertObject? = null
    )

}
