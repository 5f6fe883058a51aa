/*
 * Tests StubServer directly over HTTP, with no app code in between. One server serves every test
 * of the class. It starts on port 0, so the system picks a free port that baseUrl reports, and it
 * reads its data from stubs/server/data relative to the working directory. call sends one request
 * and returns the status together with the body parsed as JSON.
 */
package com.caltetra.liiga.stubserver

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Clock
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The stand-in backend server over plain HTTP: filters, 404, 401 and kept state. The clock stands
 * at 17:30 Helsinki time, so today's 17:00 game (id 7) is half an hour in.
 */
class StubServerTest {

    companion object {
        private const val HPK = "55786244:hpk"
        private const val LIIGA = "/mobile-backend/api/v1/"
        private const val ADMIN = "/admin/api/v4/"
        /** TeamConfImpl.adminApiTeamId, path-encoded. */
        private const val TEAM = "%3CADMIN_API_TEAM_ID_PRODUCTION%3E"
        /**
         * The instant the server's clock is fixed at, also passed to signTestToken as the time a
         * token is issued.
         */
        private val now = ZonedDateTime.of(2025, 1, 15, 17, 30, 0, 0, ZoneId.of("Europe/Helsinki")).toInstant()
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun start() {
            server = StubServer.start(0, Paths.get("stubs", "server", "data"), Clock.fixed(now, ZoneOffset.UTC))
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * A token goes in a Bearer Authorization header, and a body is sent as JSON. HttpURLConnection
     * throws from getInputStream on a status of 400 or more, so the error stream is read instead.
     * A missing or empty body gives null as the second value.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonElement?> {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() }
        return code to text?.takeIf { it.isNotEmpty() }?.let { JsonParser.parseString(it) }
    }

    private fun games(query: String) =
        call("GET", LIIGA + "games?$query").second!!.asJsonObject.getAsJsonArray("games").map { it.asJsonObject }

    @Test
    fun gamesAreFilteredByTeamSeriesAndSeason() {
        val hpkGames = games("teamId=$HPK")
        // HPK plays in 10 games of the data, as the home or the away team.
        assertEquals(10, hpkGames.size)
        assertTrue(hpkGames.all { HPK in listOf(it["homeTeam"].asJsonObject["teamId"].asString, it["awayTeam"].asJsonObject["teamId"].asString) })
        assertEquals(listOf("101"), games("series=HARJOITUS").map { it["id"].asString })
        // A repeated series parameter selects games of either series.
        assertEquals(15, games("series=RUNKOSARJA&series=PLAYOFFS").size)
        assertTrue(games("season=2019").isEmpty())
        // An unknown team is 404, while a season without games is only an empty list.
        assertEquals(404, call("GET", LIIGA + "games?teamId=1:nobody").first)
    }

    @Test
    fun liveGameShowsOnlyWhatHasHappened() {
        val details = call("GET", LIIGA + "games/2025/7").second!!.asJsonObject["game"].asJsonObject
        assertTrue(details["started"].asBoolean)
        assertFalse(details["ended"].asBoolean)
        // The game started half an hour before the clock: 30 × 60 = 1800 seconds of game time.
        assertEquals(1800, details["gameTime"].asInt)
        val goals = listOf("homeTeam", "awayTeam").flatMap { details[it].asJsonObject.getAsJsonArray("goalEvents") }
        assertTrue(goals.all { it.asJsonObject["gameTime"].asInt <= 1800 })
        // The score counts only the goals already shown.
        assertEquals(goals.size, details["homeTeam"].asJsonObject["goals"].asInt + details["awayTeam"].asJsonObject["goals"].asInt)
        assertEquals(404, call("GET", LIIGA + "games/2025/999").first)
        assertEquals(404, call("GET", LIIGA + "players/1/stats").first)
    }

    @Test
    fun accountCallsNeedAValidToken() {
        assertEquals(401, call("GET", ADMIN + "seasoncards").first)
        assertEquals(401, call("GET", ADMIN + "seasoncards", token = "made-up").first)
        assertEquals(401, call("POST", ADMIN + "teams/$TEAM/authorize", """{"accessToken":"made-up"}""").first)

        val signIn = StubServer.signTestToken("sub-1", mapOf("phone_number" to "+358401234567"), now.epochSecond)
        val (code, tokens) = call("POST", ADMIN + "teams/$TEAM/authorize", """{"accessToken":"$signIn"}""")
        assertEquals(200, code)
        val cards = call("GET", ADMIN + "seasoncards", token = tokens!!.asJsonObject["token"].asString).second!!.asJsonArray
        assertEquals(listOf(1001, 1002), cards.map { it.asJsonObject["ticketId"].asInt })

        // Issued 7200 seconds, or two hours, before the clock, and refused with 401.
        val expired = StubServer.signTestToken("sub-1", emptyMap(), now.epochSecond - 7200)
        assertEquals(401, call("GET", ADMIN + "seasoncards", token = expired).first)
    }

    @Test
    fun smsCodesAndCouponsKeepTheirState() {
        val phone = "+358405550001"
        val requestId = call("POST", ADMIN + "teams/$TEAM/sms", """{"phoneNumber":"$phone"}""").second!!.asJsonObject["requestId"].asString
        // A wrong code is 403 and uses one of the request's three tries in AdminBackend.checkCode,
        // so the right code still works afterwards.
        assertEquals(403, call("POST", ADMIN + "teams/$TEAM/sms/verify", """{"requestId":"$requestId","code":"x"}""").first)
        val code = server.lastSmsCode(phone)
        val (status, verified) = call("POST", ADMIN + "teams/$TEAM/sms/verify", """{"requestId":"$requestId","code":"$code"}""")
        assertEquals(200, status)
        val token = verified!!.asJsonObject["token"].asString

        val coupon = ADMIN + "teams/$TEAM/products/1001/coupon"
        assertEquals(200, call("POST", coupon, token = token).first)
        // A COUPON product can be obtained once per user, so the second call is 403.
        assertEquals(403, call("POST", coupon, token = token).first)
        val receipts = call("GET", ADMIN + "teams/$TEAM/receipts", token = token).second!!.asJsonObject.getAsJsonArray("content")
        // The one receipt is the coupon's, which obtainCoupon adds when the coupon is obtained.
        assertEquals(1, receipts.size())
    }
}
