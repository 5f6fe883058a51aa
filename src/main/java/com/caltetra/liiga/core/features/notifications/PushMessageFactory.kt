/*
 * Builds PushMessage variants through function-typed properties, which the payload parser calls
 * after pulling fields from a push payload. Only the commercial builder makes a choice; the others
 * map their arguments straight into one message type.
 */
package com.caltetra.liiga.core.features.notifications

import com.caltetra.liiga.models.PushMessage

class PushMessageFactory {

    val commercialMessage: (tag: String,
                            productId: String?,
                            productType: String?,
                            url: String?,
                            text: String?)
    -> PushMessage = { tag, productId, productType, url, text ->
        when {
            // An in-app link needs both productId and productType; with productId "a", productType
            // null and url "u", the result is an external link to "u". With no url either, it is
            // plain info.
            productId != null && productType != null -> PushMessage.CommercialInAppLink(tag, text, productId, productType)
            url != null -> PushMessage.CommercialExternalLink(tag, text, url)
            else -> PushMessage.CommercialInfo(tag, text)
        }
    }

    /**
     * Unlike text, gameId, season and teamId are non-null here, so callers must check that they
     * are present first.
     */
    val goalScoredMessage: (tag: String,
                            text: String?,
                            gameId: String,
                            season: String,
                            teamId: String) -> PushMessage =
            { tag, text, gameId, season, teamId ->
                PushMessage.GoalScored(tag, text, gameId, season, teamId)
            }

    val gameMessage: (tag: String,
                      text: String?,
                      gameId: String,
                      season: String) -> PushMessage =
            { tag, text, gameId, season ->
                PushMessage.GameMessage(tag, text, gameId, season)
            }

}
