/*
 * Checks, under Robolectric, the account screen's mappers and formatters as Koin supplies them.
 * Each test builds input from shared fixtures: one user's details, and a config with two-decimal
 * EUR formatting and every account section turned on. It then compares the mapped list items,
 * formatted balances or span positions with fixed expected values.
 */
package app.account

import accountui.AccountInput
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import app.profile.ProfileMapper
import app.text.HighlightedTextMapper
import config.AccountConfig
import listitem.AccountListItem
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import profileimage.ProfileImage
import profileui.ProfileFields
import profileui.ProfileHeader
import profileui.ProfileInput
import usermodel.RegistrationStatus
import usermodel.User
import usermodel.UserDetails
import java.text.DecimalFormat

/** The account's and the profile's mappers and texts, as the app's Koin container gives them. */
@RunWith(RobolectricTestRunner::class)
class AccountMappersTest {

    private val koin = GlobalContext.get()
    /**
     * The one null field is what the profile row later shows as "-" in the phone slot.
     */
    private val details = UserDetails("Anna", "Nowak", "anna@player.test", "anna", null, "Main St 1", "Warsaw", LocalDate(1985, 7, 29))
    /**
     * The pattern "0.00" is why a sum of 12.5 reads as "12.50" below.
     */
    private val config = AccountConfig(DecimalFormat("0.00"), "EUR", showBonusesOverview = true, showVerification = true, showKycVerification = true)

    @Test
    fun profileRowsShowTheUsersDetailsAndImage() {
        val user = User(details, imagePath = "avatars/anna.png")
        val items = koin.get<ProfileMapper>().map(ProfileInput(user, ProfileInput.ImageUpload(isUploading = true))).items
        assertEquals(listOf("user_profile_image", "profile_info"), items.map { it.id })
        // The initials "AN" come from the first letters of Anna and Nowak.
        assertEquals(ProfileHeader(ProfileImage("avatars/anna.png", "AN", null), null), items[0].data)
        val info = items[1].data as ProfileFields
        // The address joins street and city with ", ", and the birth date 1985-07-29 is shown as
        // 29/07/1985.
        assertEquals(listOf("Anna Nowak", "-", "Main St 1, Warsaw", "29/07/1985"), listOf(info.name, info.phone, info.address, info.dateOfBirth))
    }

    @Test
    fun accountRowsFollowTheConfigAndTheUser() {
        val mapper = koin.get<AccountMapper>()
        val rg = AccountListItem(title = "Limits", type = "limits")
        // Balances of 10.0 and 2.5 add up to 12.5, the figure formatted below.
        val input = AccountInput(User(details, balances = listOf(10.0, 2.5)), config.copy(responsibleGambling = listOf(rg)),
            AccountInput.Bonuses(3.0, 7.25), true, AccountInput.ReferralData("CODE", "https://link"))
        val items = mapper.map(input).items
        // Eleven rows, two of them without an id; every enabled section appears in the order the
        // mapper emits them.
        assertEquals(
            listOf(null, "account_transactions", "raf_item", null, "account_refer_friend", "account_info", "account_bonuses",
                "account_responsible_gambling", "account_settings", "account_help", "account_logout"),
            items.map { it.id },
        )
        // 12.5 formatted with "0.00" plus the currency gives "12.50 EUR" on the second row.
        assertEquals("12.50 EUR", (items[1].data as accountui.AccountInfoBalances).balance)
        // items[5] is account_info; with verification turned on, its title asks for documents.
        assertEquals("Upload your documents", (items[5].data as accountui.AccountInfoSection).verification?.title.toString())
        val incomplete = input.copy(user = input.user.copy(registrationStatus = RegistrationStatus(false)))
        // An incomplete registration removes every row, not just some of them.
        assertEquals(emptyList<Any>(), mapper.map(incomplete).items)
    }

    @Test
    fun bonusBalancesReadAsFreeSpinsOrAmountAndCurrency() {
        val formatter = koin.get<BalanceFormatter>()
        // Free spins show no fraction and no currency, so 5.7 reads as 5.
        assertEquals("5 FREE SPINS", formatter.formatBalance(true, 5.7, config).toString())
        // Money uses the config's format and currency, so 7.25 becomes "7.25 EUR".
        assertEquals("7.25 EUR", formatter.formatBalance(false, 7.25, config).toString())
    }

    @Test
    fun highlightedPartTakesTheThemesColourAndTypeface() {
        val text = koin.get<HighlightedTextMapper>().formatHighlighted("Win big today", "big")
        val colour = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // "big" starts at index 4 of "Win big today" and ends before index 7; the colour is the
        // theme's resolved value.
        assertEquals(listOf(4, 7, 0xFF1565C0.toInt()), listOf(text.getSpanStart(colour), text.getSpanEnd(colour), colour.foregroundColor))
        // The typeface span starts at the same index as the highlight.
        assertEquals(4, text.getSpanStart(text.getSpans(0, text.length, TypefaceSpan::class.java).single()))
        // A null text gives a Spanned that has no spans in its first character.
        assertEquals(0, (koin.get<HighlightedTextMapper>().formatHighlighted(null, "big") as Spanned).getSpans(0, 1, Any::class.java).size)
    }
}
