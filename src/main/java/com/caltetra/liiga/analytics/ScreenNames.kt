/*
 * Defines the screen names used for analytics, one internal string constant per screen. Because
 * each constant is internal, only this module can reference it. The values are plain strings, so
 * spelling, spaces and letters such as ö and ä are all part of the name.
 */
package com.caltetra.liiga.analytics

/**
 * This first group uses lowercase words separated by spaces, with non-ASCII letters in some
 * values, rather than identifier-style names.
 */
internal const val SCREEN_LOGIN = "kirjautuminen"
internal const val SCREEN_SIGN_UP = "rekisteröityminen"
internal const val SCREEN_SIGN_UP_COMPLETED = "rekisteröinti valmis"
internal const val SCREEN_SIGN_UP_SOCIAL = "rekisteröinti social"
internal const val SCREEN_SIGN_UP_VERIFY = "koodin vahvistus"
internal const val SCREEN_SIGN_UP_FORM_1 = "rekisteröinnin 1. lomake"
internal const val SCREEN_SIGN_UP_FORM_2 = "rekisteröinnin 2. lomake"
internal const val SCREEN_RESET_PASSWORD = "salasanan nollaus"
internal const val SCREEN_FORGOT_PASSWORD = "unohtunut salasana"
internal const val SCREEN_HOME = "koti"
internal const val SCREEN_NEWS = "uutinen"
internal const val SCREEN_GAMES = "ottelut"
internal const val SCREEN_VIDEO = "video"
internal const val SCREEN_GAME_DETAILS = "ottelu"
internal const val SCREEN_STATS = "tilastot"
internal const val SCREEN_TEAM_STATS_TABLE = "joukkuetilastot"
internal const val SCREEN_PLAYER_STATS_TABLE = "pelaajatilastot"
/**
 * SCREEN_PLAYOFFS is a prefix of SCREEN_PLAYOFFS_PAIR, so a prefix match on playoffs covers both
 * screens.
 */
internal const val SCREEN_PLAYOFFS = "playoffs"
internal const val SCREEN_PLAYOFFS_PAIR = "playoffs pari"
internal const val SCREEN_TEAMS = "joukkueet"
internal const val SCREEN_TEAM = "joukkue"
internal const val SCREEN_PLAYER_DETAILS = "pelaaja"
internal const val SCREEN_FANNEX = "fannex"
internal const val SCREEN_MESSAGING = "viestit"
internal const val SCREEN_PROFILE = "profiili"
internal const val SCREEN_EDIT_PROFILE = "profiilin muokkaus"
internal const val SCREEN_OBTAIN_COUPON = "lunasta kuponki"
internal const val SCREEN_NOTIFICATIONS_DIALOG = "ilmoitukset"
internal const val SCREEN_NOTIFICATION_SETTINGS = "ilmoitusasetukset"
internal const val SCREEN_PRODUCT_DETAILS = "tuote"
internal const val SCREEN_PRODUCT_PAYMENT = "tuotteen maksu"
internal const val SCREEN_PRODUCT_RECEIPT = "tuotteen kuitti"
internal const val SCREEN_COUPONS = "kupongit"
internal const val SCREEN_WEB_STORE = "kauppa"
internal const val SCREEN_OPEN_SOURCE_LICENSES = "avoin lähdekoodi"

/**
 * Mobile purchase names follow a different convention: they are lowercase, underscore-separated
 * and all begin with mobile_purchase_, so they can be grouped by that prefix.
 */
internal const val SCREEN_MOBILE_PURCHASE_HOME = "mobile_purchase_home"
internal const val SCREEN_MOBILE_PURCHASE_CART = "mobile_purchase_cart"
internal const val SCREEN_MOBILE_PURCHASE_CHECKOUT = "mobile_purchase_checkout"
internal const val SCREEN_MOBILE_PURCHASE_ORDERS = "mobile_purchase_orders"
internal const val SCREEN_MOBILE_PURCHASE_RECEIPTS = "mobile_purchase_receipts"
internal const val SCREEN_MOBILE_PURCHASE_RECEIPT = "mobile_purchase_receipt"
internal const val SCREEN_MOBILE_PURCHASE_OPEN = "mobile_purchase_open"
internal const val SCREEN_MOBILE_PURCHASE_SEAT_SELECTION = "mobile_purchase_seat_selection"
internal const val SCREEN_MOBILE_PURCHASE_PAYMENT_MOBILE_PAY = "mobile_purchase_payment_mobile_pay"
internal const val SCREEN_MOBILE_PURCHASE_PAYMENT_NEW_CARD = "mobile_purchase_payment_new_card"
internal const val SCREEN_MOBILE_PURCHASE_PAYMENT_EXISTING_CARD = "mobile_purchase_payment_existing_card"
internal const val SCREEN_MOBILE_PURCHASE_PAYMENT_ERROR = "mobile_purchase_payment_error"
internal const val SCREEN_MOBILE_PURCHASE_PAYMENT_SUCCESS = "mobile_purchase_payment_success"
/**
 * It follows the mobile purchase group but lacks the mobile_purchase_ prefix, so grouping those
 * screens by prefix leaves it out.
 */
internal const val SCREEN_SEASON_CARDS = "kausikortti"
