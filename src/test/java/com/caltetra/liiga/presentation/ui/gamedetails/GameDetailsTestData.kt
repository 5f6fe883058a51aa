package com.caltetra.liiga.presentation.ui.gamedetails

import com.caltetra.liiga.core.features.games.rules.GameTextFormatter
import com.caltetra.liiga.core.features.teams.PlayerFormatter
import com.caltetra.liiga.core.serialization.buildGson
import com.caltetra.liiga.models.GameDetailsResponse
import com.caltetra.liiga.presentation.app
import com.caltetra.liiga.presentation.fake
import com.caltetra.liiga.stubserver.StubServer
import java.lang.reflect.Type
import java.net.URL
import java.nio.file.Paths
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Games of the stand-in server, read with the app's Gson, at 17:30 Helsinki time on the server's
 * day: game 2 has ended, game 9 is a week ahead without rosters.
 */
object StandInGames {
    private val server by lazy {
        val now = ZonedDateTime.of(2025, 1, 15, 17, 30, 0, 0, ZoneId.of("Europe/Helsinki")).toInstant()
        StubServer.start(0, Paths.get("stubs", "server", "data"), Clock.fixed(now, ZoneId.of("UTC")))
    }

    fun <T> get(path: String, type: Type): T =
        buildGson().fromJson(URL(server.baseUrl() + "/mobile-backend/api/v1/" + path).readText(), type)

    fun game(id: String): GameDetailsResponse = get("games/2025/$id", GameDetailsResponse::class.java)
}

/** The view model of one game, with the stats and shot map services answering as given. */
fun detailsViewModel(game: GameDetailsResponse, vararg stats: Pair<String, Any>, shots: Any? = null) = GameDetailsViewModel(
    fake("getGameDetails" to game), fake(), GameTextFormatter(app), PlayerFormatter(app),
    fake(*stats), fake(*listOfNotNull(shots?.let { "getShotMap" to it }).toTypedArray()),
    fake(), fake(), fake()
).also { it.init("2025", game.game.id) }
