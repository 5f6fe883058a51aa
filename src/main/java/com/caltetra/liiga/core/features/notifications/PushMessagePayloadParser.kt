/*
 * Turns a push payload map into a pair of a notification channel id and a PushMessage. The "tags"
 * entry is parsed as a JSON string array, and its first element is reduced to a known tag by
 * substring match. That tag selects the channel and the builder. Each builder reads its fields
 * from the payload and throws PushMessageParseException when a required one is absent. Goal
 * messages go to the favourite-team channel only when that channel is registered and the payload's
 * team id is among the favourites.
 */
package com.caltetra.liiga.core.features.notifications

import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltetra.liiga.core.exceptions.PushMessageParseException
import com.caltetra.liiga.models.NotificationChannelDescriptor
import com.caltetra.liiga.models.PushMessage
import kotlin.Pair
import timber.log.Timber

/**
 * Parses push message payloads into a notification channel id and message pair.
 */
object PushMessagePayloadParser {

    private const val PAYLOAD_KEY_TAGS = "tags"

    private const val PAYLOAD_KEY_GAME_ID = "gameId"
    private const val PAYLOAD_KEY_SEASON = "season"
    private const val PAYLOAD_KEY_TEAM_ID = "teamId"
    private const val PAYLOAD_KEY_URL = "url"
    private const val PAYLOAD_KEY_PRODUCT_ID = "productId"
    private const val PAYLOAD_KEY_PRODUCT_TYPE = "productType"
    private const val PAYLOAD_KEY_TEXT = "text"

    private val gson = Gson()


    @Throws(PushMessageParseException::class)
    internal fun cleanTag(tag: String) = when {
        tag.contains("commercial") -> "commercial"
        tag.contains("game_ended") -> "game_ended"
        tag.contains("game_started") -> "game_started"
        tag.contains("goal_scored") -> "goal_scored"
        tag.contains("roster_published") -> "roster_published"
        else -> throw PushMessageParseException("Unknown tag: $tag")
    }

    /**
     * A linear scan over the descriptors, matching by channel id.
     */
    private fun hasChannelRegistered(
        list: List<NotificationChannelDescriptor>,
        channelId: String
    ) = list.any { it.channelId == channelId }

    private val messageFactory = PushMessageFactory()


    @Throws(PushMessageParseException::class)
    private fun parseTag(payLoad: Map<String, String>): String {
        val rawTags = payLoad[PAYLOAD_KEY_TAGS]
                ?: throw PushMessageParseException("No tags found from payLoad with key 'tags'")
        Timber.v("Parse RawTags: %s", rawTags)
        // Malformed JSON makes Gson throw its own exception here, not PushMessageParseException.
        val tags: List<String> = gson.fromJson(rawTags, object : TypeToken<List<String>>() {}.type)

        // Only the first tag is used; any further tags are ignored, and an empty array throws.
        return tags.firstOrNull()
                ?.let { cleanTag(it) }
                ?: throw PushMessageParseException("Empty tags list: $tags")
    }

    @VisibleForTesting
    internal fun commercial(tag: String, payLoad: Map<String, String>) = payLoad[PAYLOAD_KEY_PRODUCT_ID].let { productId ->
        payLoad[PAYLOAD_KEY_PRODUCT_TYPE].let { productType ->
            payLoad[PAYLOAD_KEY_URL].let { url ->
                payLoad[PAYLOAD_KEY_TEXT].let { text ->
                    messageFactory.commercialMessage(tag, productId, productType, url, text)
                }
            }
        }
    }

    @VisibleForTesting
    @Throws(PushMessageParseException::class)
    internal fun gameMessage(tag: String, payLoad: Map<String, String>) = payLoad[PAYLOAD_KEY_TEXT].let { text ->
        payLoad[PAYLOAD_KEY_GAME_ID]?.let { gameId ->
            payLoad[PAYLOAD_KEY_SEASON]?.let { season ->
                messageFactory.gameMessage(tag, text, gameId, season)
            } ?: throw PushMessageParseException("Missing season payload for goalEvent")
        } ?: throw PushMessageParseException("Missing gameId payload for goalEvent")
    }

    @VisibleForTesting
    @Throws(PushMessageParseException::class)
    internal fun goalScored(tag: String, payLoad: Map<String, String>) = payLoad[PAYLOAD_KEY_TEXT].let { text ->
        payLoad[PAYLOAD_KEY_GAME_ID]?.let { gameId ->
            payLoad[PAYLOAD_KEY_SEASON]?.let { season ->
                payLoad[PAYLOAD_KEY_TEAM_ID]?.let { teamId ->
                    messageFactory.goalScoredMessage(tag, text, gameId, season, teamId)
                } ?: throw PushMessageParseException("Missing teamId payload for goalEvent")
            } ?: throw PushMessageParseException("Missing season payload for goalEvent")
        } ?: throw PushMessageParseException("Missing gameId payload for goalEvent")
    }


    @Throws(PushMessageParseException::class)
    fun parse(payload: Map<String, String>,
              favoriteTeamLiigaIds: List<String>,
              registeredChannels: List<NotificationChannelDescriptor>): Pair<String, PushMessage> {
        Timber.v("parsePayload: %s", payload)

        // Tag parsing happens before any field lookup, so a payload with bad tags fails before its
        // fields are examined.
        val tag = parseTag(payload)
        return when (tag) {
            "commercial" -> Pair("CHANNEL_ID_INFO_MESSAGES", commercial(tag, payload))
            "game_started", "game_ended", "roster_published" -> Pair("CHANNEL_ID_GAME_EVENT_MESSAGES", gameMessage(tag, payload))
            "goal_scored" -> {
                // With the favourite channel registered and teamId "7" in favourites, the result
                // goes to the favourite channel. A missing teamId becomes "", which falls back to
                // the game-event channel, but goalScored then throws anyway.
                Pair(when {
                    hasChannelRegistered(registeredChannels, "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE")
                            && favoriteTeamLiigaIds.contains(payload[PAYLOAD_KEY_TEAM_ID] ?: "") -> "CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE"
                    else -> "CHANNEL_ID_GAME_EVENT_MESSAGES"
                }, goalScored(tag, payload))
            }
            else -> throw PushMessageParseException("Unknown tag: $tag")
        }
    }
}
