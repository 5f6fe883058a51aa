/*
 * Delete request body that Gson serializes, sending the access token under the key accessToken.
 */
package com.caltetra.liiga.models

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(
    @SerializedName(value = "accessToken")
    val accessToken: String
)
