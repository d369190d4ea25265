/*
 * Covers enum models at their boundaries: Wire protobuf adapters, kotlinx.serialization names with
 * alias strings, API-to-domain mappers, Gson name codes, a clamping factory and a group-to-channel
 * list. Each test feeds a raw server value or constant and compares the constant that comes out.
 */
package com.norrivia.multiplatform.data.gaming.offer.data.model

import com.google.gson.Gson
import com.norrivia.analytics.model.PostType
import com.norrivia.menu.settings.social.models.SettingsNotificationsSocialChannelGroups
import com.norrivia.multiplatform.data.core.wiki.domain.model.HeadingBlockLevel
import com.norrivia.multiplatform.data.gaming.offer.domain.model.GameType
import com.norrivia.multiplatform.data.gaming.offer.domain.model.InfoType
import com.norrivia.multiplatform.data.gaming.offer.domain.model.SectionType
import com.norrivia.multiplatform.data.gaming.offer.livecasino.data.model.ApiLiveCasinoType
import com.norrivia.notifications.model.NotificationChannel
import com.norrivia.user.data.model.BalanceAccountType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnumModelsTest {

    @Test
    fun wireEnumDecodesAndEncodesThroughItsAdapter() {
        // The adapter decodes a one-byte payload of 2 to the analysis constant and encodes the
        // post constant as the byte 1. A value with no constant, here 3, makes fromValue give null
        // rather than throw.
        assertEquals(PostType.POST_TYPE_ANALYSIS, PostType.ADAPTER.decode(byteArrayOf(2)))
        assertArrayEquals(byteArrayOf(1), PostType.ADAPTER.encode(PostType.POST_TYPE_POST))
        assertNull(PostType.fromValue(3))
    }

    @Test
    fun serverStringsDecodeIncludingAliases() {
        // The inputs are quoted because decodeFromString parses a JSON string literal. "poker"
        // lands on HOLDEM, so a constant can accept a server string that differs from its own
        // name.
        assertEquals(ApiGameKind.GOLDEN_RACE, Json.decodeFromString<ApiGameKind>("\"goldenrace\""))
        assertEquals(ApiLiveCasinoType.HOLDEM, Json.decodeFromString<ApiLiveCasinoType>("\"poker\""))
        assertEquals(ApiLiveCasinoType.ANDAR_BAHAR, Json.decodeFromString<ApiLiveCasinoType>("\"andarBahar\""))
    }

    @Test
    fun apiEnumsMapToTheirDomainEnums() {
        // Each API enum maps to its domain enum: "type" becomes GAME_TYPE and "games.generic"
        // becomes FIXED_SET_GAMES. Both are decoded from raw JSON first, so the test covers
        // parsing and mapping together.
        assertEquals(GameType.NSOFT_VIRTUAL, ApiGameKind.NSOFT_VIRTUAL.toGameType())
        assertEquals(InfoType.GAME_TYPE, Json.decodeFromString<ApiInfoType>("\"type\"").toInfoType())
        assertEquals(SectionType.FIXED_SET_GAMES, Json.decodeFromString<ApiSectionType>("\"games.generic\"").toSectionType())
    }

    @Test
    fun gsonReadsJsonNameCodes() {
        // Plain Gson matches the JSON string "2" to BONUS_MONEY, so this enum is read by its code
        // string and not by its constant name.
        assertEquals(BalanceAccountType.BONUS_MONEY, Gson().fromJson("\"2\"", BalanceAccountType::class.java))
    }

    @Test
    fun headingLevelIsClamped() {
        // Levels inside the range map directly (3 gives H3). Values below or above it are pulled
        // to the nearest end, so 0 gives H1 and 9 gives H6.
        assertEquals(HeadingBlockLevel.H3, HeadingBlockLevel.of(3))
        assertEquals(HeadingBlockLevel.H1, HeadingBlockLevel.of(0))
        assertEquals(HeadingBlockLevel.H6, HeadingBlockLevel.of(9))
    }

    @Test
    fun socialGroupsExpandToTheirChannels() {
        // Lists are compared with equals, so the follow-request group must hold exactly these two
        // channels, in this order.
        assertEquals(
            listOf(NotificationChannel.SOCIAL_FOLLOW_REQUEST, NotificationChannel.SOCIAL_FOLLOW_REQUEST_APPROVED),
            SettingsNotificationsSocialChannelGroups.FOLLOW_REQUESTS.channelTypes
        )
    }
}
