// Stand-in for the StarFlight push client's registration API (Starcut's in-house SDK, which no
// registry serves), not the real SDK. The backend stand-in serves it:
//   POST starflight/register, form fields cmd ("register"), appId, publicKey, platform ("android"),
//   fcmToken, tags (comma-separated); answers JSON {"clientUUID": "<the device's registration id>"}.
package api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StarFlightApi {

    class RegisterResponse(val clientUUID: String)

    @FormUrlEncoded
    @POST("starflight/register")
    fun register(
        @Field("cmd") cmd: String,
        @Field("appId") appId: String,
        @Field("publicKey") publicKey: String,
        @Field("platform") platform: String,
        @Field("fcmToken") fcmToken: String,
        @Field("tags") tags: String
    ): Call<RegisterResponse>
}
