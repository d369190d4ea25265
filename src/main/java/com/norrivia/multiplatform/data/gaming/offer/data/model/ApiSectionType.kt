/*
 * Decodes section types from dotted wire strings and converts each one to the SectionType of the
 * same name. Each entry also stores its wire string in value. Keep value and the serial name equal
 * when an entry is added or renamed.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import com.norrivia.multiplatform.data.gaming.offer.domain.model.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ApiSectionType(val value: String) {

    @SerialName(value = "games.all")
    ALL_GAMES("games.all"),

    /**
     * games.generic maps to FIXED_SET_GAMES, not to a GENERIC entry.
     */
    @SerialName(value = "games.generic")
    FIXED_SET_GAMES("games.generic"),

    @SerialName(value = "games.recent")
    RECENTLY_PLAYED_GAMES("games.recent"),

    @SerialName(value = "games.bingo")
    BINGO("games.bingo"),

    @SerialName(value = "games.jackpot")
    JACKPOTS("games.jackpot"),

    @SerialName(value = "content.banner")
    BANNERS("content.banner"),

    @SerialName(value = "content.quickLink")
    QUICK_LINKS("content.quickLink"),

    @SerialName(value = "games.testGames")
    TEST_GAMES("games.testGames"),

    /**
     * The games, content and data prefixes group the wire strings, and the Kotlin names drop them.
     */
    @SerialName(value = "data.winners")
    WINNERS("data.winners"),

    @SerialName(value = "data.trendingGames")
    TRENDING_GAMES("data.trendingGames"),

    @SerialName(value = "data.popularGames")
    POPULAR_GAMES("data.popularGames"),
    ;

    /**
     * This mapping has no else, so a new entry fails to compile until it gets its SectionType
     * branch.
     */
    internal fun toSectionType(): SectionType =
        when (this) {
            ALL_GAMES -> SectionType.ALL_GAMES
            FIXED_SET_GAMES -> SectionType.FIXED_SET_GAMES
            RECENTLY_PLAYED_GAMES -> SectionType.RECENTLY_PLAYED_GAMES
            BINGO -> SectionType.BINGO
            JACKPOTS -> SectionType.JACKPOTS
            BANNERS -> SectionType.BANNERS
            QUICK_LINKS -> SectionType.QUICK_LINKS
            TEST_GAMES -> SectionType.TEST_GAMES
            WINNERS -> SectionType.WINNERS
            TRENDING_GAMES -> SectionType.TRENDING_GAMES
            POPULAR_GAMES -> SectionType.POPULAR_GAMES
        }
}
