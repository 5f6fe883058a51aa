package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

class MobilePurchase {

    /**
     * Both data and error are nullable and nothing here ties one to the other, so callers must
     * check each on its own.
     */
    data class CompaniesResponse(
        val data: Data?,
        val error: Int?,
    ) : CacheableResponseBase()

    data class Data(
        val code: Int?,
        @field:SerializedName("context")
        val companies: List<Company>?,
        val message: String?
    )

    /**
     * Every field is nullable, _id and name included, so code reading a Company must handle absent
     * values.
     */
    data class Company(
        val _id: String?,
        val aboutDescription: List<AboutDescription>?,
        val active: Boolean?,
        val activeLanguage: String?,
        val businessId: String?,
        val city: String?,
        val contactInformation: List<Any?>?,
        val country: String?,
        val customOrder: Int?,
        val dateCreated: String?,
        val homePage: String?,
        val isDeleted: Boolean?,
        val languages: List<String>?,
        val location: Location?,
        val logo: Any?,
        val logoUrl: String?,
        val name: String?,
        val openHourExceptions: List<Any?>?,
        val openHours: List<OpenHour>?,
        val parent: Any?,
        val postalCode: String?,
        val settings: Settings?,
        val slug: String?,
        val state: String?,
        val streetAddress: String?,
        val vatId: String?
    )
}
