/*
 * Models push message kinds as subclasses of one abstract base that carries a tag and optional
 * text; game messages add game and season ids, and commercial ones add product or link data.
 */
package com.caltetra.liiga.models

abstract class PushMessage(val tag: String, val text: String?) {
    open class GameMessage(tag: String, text: String?, val gameId: String, val season: String): PushMessage(tag, text)
    /**
     * GoalScored extends GameMessage, so code that matches GameMessage also receives goals.
     */
    class GoalScored(tag: String, text: String?, gameId: String, season: String, val teamId: String): GameMessage(tag, text, gameId, season)
    class CommercialInfo(tag: String, text: String?): PushMessage(tag, text)
    class CommercialInAppLink(tag: String, text: String?, val productId: String, val productType: String): PushMessage(tag, text)
    class CommercialExternalLink(tag: String, text: String?, val url: String): PushMessage(tag, text)
}
