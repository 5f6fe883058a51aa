package com.caltetra.liiga.models

import kc.c_2

/**
 * Every field is nullable, so callers must handle any of them being null.
 */
data class Referee(
    @c_2("firstName") val firstName: String?,
    @c_2("lastName") val lastName: String?,
    @c_2("jersey") val jersey: Int?,
    @c_2("officialID") val officialID: Long?,
    @c_2("roleAbbrv") val roleAbbreviation: String?,
    @c_2("roleName") val roleName: String?,
    @c_2("secondaryID") val secondaryId: Long?,
    @c_2("pictureUrl") val pictureUrl: String?,
)
