/*
 * Checks how PushMessagePayloadParser turns a push data map into a notification channel id and a
 * typed PushMessage. The tag, read from the "tags" field as a JSON array, picks the message type.
 * The channel then depends on that type, on the favorite team ids and on which channels exist, and
 * bad payloads raise PushMessageParseException.
 */
package com.caltetra.liiga.core.features.notifications

import com.caltetra.liiga.core.exceptions.PushMessageParseException
import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.models.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PushMessagePayloadParserTest {

    /**
     * The only channel descriptor offered to the parser in the favorite-team cases.
     */
    private val favoriteChannel = listOf(NotificationChannelDescriptor("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE", 1, null))
    /**
     * A goal payload whose tag carries the season and game id after the type name.
     */
    private val goal = mapOf(
        "tags" to """["goal_scored_2024_123"]""", "gameId" to "123", "season" to "2024", "teamId" to "55786244:hpk", "text" to "Maali!"
    )

    @Test
    fun favoriteTeamGoalGoesToItsOwnChannelWhenThatChannelExists() {
        val (channel, message) = PushMessagePayloadParser.parse(goal, listOf("55786244:hpk"), favoriteChannel)
        assertEquals("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE", channel)
        assertEquals("55786244:hpk", (message as PushMessage.GoalScored).teamId)
        // The season and game id are cut from the tag, leaving only the type name.
        assertEquals("goal_scored", message.tag)
    }

    @Test
    fun otherGoalsGoToTheGameEventChannel() {
        assertEquals("CHANNEL_ID_GAME_EVENT_MESSAGES", PushMessagePayloadParser.parse(goal, listOf("1:tps"), favoriteChannel).first)
        // A favorite team's goal still goes to the general channel when the favorite channel isn't
        // among those given.
        assertEquals("CHANNEL_ID_GAME_EVENT_MESSAGES", PushMessagePayloadParser.parse(goal, listOf("55786244:hpk"), emptyList()).first)
    }

    @Test
    fun gameEventsNeedGameIdAndSeason() {
        val started = mapOf("tags" to """["game_started_2024_1"]""", "gameId" to "1", "season" to "2024")
        val (channel, message) = PushMessagePayloadParser.parse(started, emptyList(), emptyList())
        assertEquals("CHANNEL_ID_GAME_EVENT_MESSAGES", channel)
        assertEquals("1", (message as PushMessage.GameMessage).gameId)
        // Without the season, the same payload is rejected.
        assertThrows { PushMessagePayloadParser.parse(started - "season", emptyList(), emptyList()) }
    }

    @Test
    fun commercialKindFollowsTheFieldsPresent() {
        // A local helper that adds any extra fields to a payload tagged as commercial.
        fun parse(vararg extra: Pair<String, String>) =
            PushMessagePayloadParser.parse(mapOf("tags" to """["commercial"]""", *extra), emptyList(), emptyList())
        assertEquals("CHANNEL_ID_INFO_MESSAGES", parse().first)
        assertTrue(parse().second is PushMessage.CommercialInfo)
        assertTrue(parse("url" to "https://x").second is PushMessage.CommercialExternalLink)
        // The fields present decide the type: none gives info, a url alone gives an external link,
        // and a product id and type together with a url give an in-app link.
        assertTrue(parse("productId" to "1", "productType" to "COUPON", "url" to "https://x").second is PushMessage.CommercialInAppLink)
    }

    @Test
    fun missingOrUnknownTagsAreRejected() {
        assertThrows { PushMessagePayloadParser.parse(mapOf("text" to "x"), emptyList(), emptyList()) }
        assertThrows { PushMessagePayloadParser.parse(mapOf("tags" to "[]"), emptyList(), emptyList()) }
        // A missing tags field, an empty array and an unrecognised tag are all rejected.
        assertThrows { PushMessagePayloadParser.parse(mapOf("tags" to """["weather"]"""), emptyList(), emptyList()) }
    }

    /**
     * Passes only on PushMessageParseException: any other exception escapes and fails the test,
     * and no exception at all gives an AssertionError.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: PushMessageParseException) {
            return
        }
        throw AssertionError("PushMessageParseException expected")
    }
}
