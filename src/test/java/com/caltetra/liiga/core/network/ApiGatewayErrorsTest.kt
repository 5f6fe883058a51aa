package com.caltetra.liiga.core.network

import com.caltetra.liiga.core.exceptions.CouponUsedError
import com.caltetra.liiga.core.exceptions.InternalServerErrorException
import com.caltetra.liiga.core.exceptions.InvalidPhoneNumberException
import com.caltetra.liiga.core.exceptions.InvalidSMSCodeException
import com.caltetra.liiga.core.exceptions.ResourceNotFoundException
import com.caltetra.liiga.core.exceptions.TimeoutException
import com.caltetra.liiga.core.exceptions.TooManyAttemptsException
import com.caltetra.liiga.core.features.remoteconfig.RemoteConfigService
import com.caltetra.liiga.core.network.apis.AdminApi
import com.caltetra.liiga.core.network.apis.LiigaApi
import com.caltetra.liiga.core.network.apis.NewsApi
import com.caltetra.liiga.core.network.apis.SeasonCardsApi
import com.caltetra.liiga.models.StandingsResponse
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ApiGatewayErrorsTest {

    private fun http(code: Int) = HttpException(Response.error<Any>(code, "{}".toResponseBody()))

    /** An API whose every call fails with the given error, or answers with the given value. */
    private inline fun <reified T> api(error: Throwable? = null, value: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                Single::class.java -> if (error != null) Single.error<Any>(error) else Single.just(value!!)
                else -> if (error != null) Flowable.error<Any>(error) else Flowable.just(value!!)
            }
        } as T

    private val clock = object : TimeProvider {
        override fun getCurrentTimeMills() = 1234L
        override fun getTimeSinceReboot() = 0L
    }

    private fun gateway(liiga: LiigaApi = api(), admin: AdminApi = api()) = ApiGateway(
        OkHttpClient(), Gson(), api<RemoteConfigService>(), clock, liiga, admin, api<NewsApi>(), api<SeasonCardsApi>()
    )

    private fun errorOf(flowable: Flowable<*>): Throwable {
        var error: Throwable? = null
        flowable.blockingSubscribe({}, { error = it })
        return error!!
    }

    @Test
    fun knownHttpErrorsAreMapped() {
        val gateway = gateway()
        val notFound = http(404)
        assertTrue(gateway.toKnownExp(notFound) is ResourceNotFoundException)
        assertSame(notFound, gateway.toKnownExp(notFound).cause)
        assertTrue(gateway.toKnownExp(http(503)) is InternalServerErrorException)
        val unauthorized = http(401)
        assertSame(unauthorized, gateway.toKnownExp(unauthorized))
    }

    @Test
    fun liigaCallsMapHttpErrorsAndTimeouts() {
        assertTrue(errorOf(gateway(liiga = api(http(500))).getStandings("RUNKOSARJA")) is InternalServerErrorException)
        assertTrue(errorOf(gateway(liiga = api(SocketTimeoutException())).getStandings("RUNKOSARJA")) is TimeoutException)
    }

    @Test
    fun adminCallsKeepPlainHttpErrors() {
        assertTrue(errorOf(gateway(admin = api(http(404))).getTeamConf("hpk")) is HttpException)
    }

    @Test
    fun smsAndCouponErrorsHaveTheirOwnMeaning() {
        assertTrue(errorOf(gateway(admin = api(http(403))).requestSMSCode("hpk", "+358401234567")) is TooManyAttemptsException)
        assertTrue(errorOf(gateway(admin = api(http(400))).requestSMSCode("hpk", "+358401234567")) is InvalidPhoneNumberException)
        assertTrue(errorOf(gateway(admin = api(http(403))).verifySMSCode("hpk", "req", "1234")) is InvalidSMSCodeException)
        assertTrue(errorOf(gateway(admin = api(http(403))).obtainCoupon("token", "hpk", "p1")) is CouponUsedError)
    }

    @Test
    fun liigaResponsesAreStampedWithTheLoadTime() {
        val standings = Gson().fromJson("{}", StandingsResponse::class.java)
        assertEquals(1234L, gateway(liiga = api(value = standings)).getStandings("RUNKOSARJA").blockingFirst().loadedAt)
    }
}
