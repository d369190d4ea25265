/*
 * Resolves each market's registration mapper from Koin, several of them sharing a short class name
 * and told apart by package. It feeds them RegistrationStateData built by data(): a step, typed
 * input texts, the shared account config and an optional DynamicLink. rows() casts the content to
 * AdapterItem and drops items whose data is null, so ids() lists only the rows that would show, in
 * order. The validation mapper is resolved per variant number passed with parametersOf.
 */
package registration

import accountconfig.UserFeatureAccountConfig
import adapter.AdapterItem
import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.link.DynamicLink
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import registration.presentation.RegistrationValidationMapper
import registration.rows.CouponRow
import registration.rows.InputRow
import registrationui.PickerInputData
import registrationui.PhoneWithPrefixFlag
import screen.RegistrationStateData

/** The market forms' mappers and the field validation, as the app's Koin container gives them. */
@RunWith(RobolectricTestRunner::class)
class RegistrationMappersTest {

    private val koin = GlobalContext.get()
    /**
     * Ids 1 and 2 are what nationalityId and countryId select when given as the strings 1 and 2.
     */
    private val countries = listOf(ItemPickerData(1, "Poland"), ItemPickerData(2, "Serbia"))
    private val config = UserFeatureAccountConfig("PLN", countries, countries, 1, 1, true)

    /**
     * The pairs become the input map, and only the step is set on the state, so tests copy the
     * state to change other fields.
     */
    private fun data(step: RegistrationStepType, vararg texts: Pair<RegistrationInputType, String>, link: DynamicLink? = null) =
        RegistrationStateData(RegistrationState(step = step), RegistrationInputState(texts.toMap()), config, link)

    private fun rows(items: List<Any>?) = items.orEmpty().map { it as AdapterItem<*, *> }.filter { it.data != null }

    private fun ids(items: List<Any>?) = rows(items).map { it.id }

    @Test
    fun polishFormAsksPolesForTheirPeselAndOthersForPassportAndAddress() {
        val mapper = koin.get<app.registration.RegistrationScreenMapper>()
        val first = mapper.buildScreenState(data(RegistrationStepType.FIRST))
        // The first step ends with the proceed button and a login prompt, whose text is checked
        // next.
        assertEquals(listOf("username", "email", "password", "proceed_button", "already_registered"), ids(first.content.items))
        assertEquals("Already have an account? Log in", rows(first.content.items).last().let { (it.data as screen.TextUiState).text.toString() })
        // Nationality 1 asks for a PESEL instead of passport and address fields.
        val pole = data(RegistrationStepType.SECOND).let { it.copy(state = it.state.copy(nationalityId = "1")) }
        assertEquals(
            listOf("name", "surname", "nationality", "country_of_residence", "pesel", "coupon", "terms_and_conditions", "privacy", "register_button"),
            ids(mapper.buildScreenState(pole).content.items),
        )
        // Nationality 2 with residence in country 1 brings passport, birth date, city, zip and
        // address rows; this state also sets hideCoupon, and no coupon row is expected.
        val resident = pole.copy(state = pole.state.copy(nationalityId = "2", countryId = "1"), dynamicLink = DynamicLink(hideCoupon = true))
        val second = mapper.buildScreenState(resident)
        assertEquals(
            listOf("name", "surname", "nationality", "passport", "date_of_birth", "country_of_residence", "city_picker", "zip_code", "address", "terms_and_conditions", "privacy", "register_button"),
            ids(second.content.items),
        )
        assertEquals("Step 2 of 2", second.toolbar.toString())
        assertNull(mapper.buildScreenState(data(RegistrationStepType.SUCCESS)).backgroundRes)
    }

    @Test
    fun belgianFormOffersItsmeThenTheManualFormOrThePrefilledAccount() {
        val mapper = koin.get<registration.presentation.RegistrationScreenMapper>()
        val collapsed = data(RegistrationStepType.FIRST)
        // Until manual entry is expanded, the first step holds only the identity provider and the
        // toggle.
        assertEquals(listOf("IDENTITY_PROVIDER", "MANUAL_ENTRY_TOGGLE"), ids(mapper.buildScreen(collapsed).content.items))
        val manual = ids(mapper.buildScreen(collapsed.copy(state = collapsed.state.copy(isManualEntryCollapsed = false))).content.items)
        // dropWhile and take check the order of the five document rows wherever that block starts.
        assertEquals(listOf("document_type_picker", "document_number", "nationality", "date_of_birth", "place_of_birth"), manual.dropWhile { it != "document_type_picker" }.take(5))
        // With a provider set, the account is prefilled: a success row, titled sections and the
        // account fields, with no manual identity rows.
        val itsme = collapsed.copy(state = collapsed.state.copy(identityProvider = "itsme"))
        assertEquals(
            listOf("identity_provider_SUCCESS_ROW", "SECTION_TITLE_account_info", "email", "username", "password", "profession", "SECTION_TITLE_terms", "terms_and_conditions", "register_button"),
            ids(mapper.buildScreen(itsme).content.items),
        )
    }

    @Test
    fun serbianFormIsOnePageWithJmbgPepAndThePhoneOfTheState() {
        val mapper = koin.get<app.di.RegistrationStepMapper>()
        val state = data(RegistrationStepType.FIRST).let { it.copy(state = it.state.copy(phone = "0601234567", countryId = "2")) }
        val rows = rows(mapper.buildUiState(state).content.items)
        assertEquals(listOf("jmbg", "country_picker", "address"), rows.map { it.id }.dropWhile { it != "jmbg" }.take(3))
        assertEquals(listOf("privacy", "pep", "register_button"), rows.map { it.id }.takeLast(3))
        // The picker holding the state's country shows no validation state.
        assertEquals(State.NONE, (rows.first { it.id == "country_picker" }.data as PickerInputData).pickerValue?.inputState)
        assertEquals("0601234567", (rows.first { it.id == "mobilePhone" }.data as PhoneWithPrefixFlag).inputData.text)
    }

    @Test
    fun romanianFormScansTheIdAndPrefillsTheLinksCoupon() {
        val mapper = koin.get<registration.steps.RegistrationStepMapper>()
        val second = mapper.mapStep(data(RegistrationStepType.SECOND, link = DynamicLink(couponCode = "WELCOME")))
        val rows = rows(second.content.list)
        assertEquals(listOf("KYC_SCAN", "name", "surname", "cnp", "city_picker", "address", "mobilePhone", "coupon"), rows.map { it.id }.take(8))
        // The phone row carries a fixed 07 prefix.
        assertEquals("07", (rows.first { it.id == "mobilePhone" }.data as InputRow).prefix)
        // The link's coupon code prefills the coupon row.
        assertEquals(CouponRow("Coupon code", "Enter your coupon code", "WELCOME", true), rows.first { it.id == "coupon" }.data)
        // This indexes the raw list, so rows with null data count toward index 4.
        assertEquals("below_EMAIL", mapper.mapStep(data(RegistrationStepType.FIRST)).content.list!![4].id)
    }

    @Test
    fun dateOfBirthComesFromAValidNationalNumberOnly() {
        val mapper = koin.get<registration.presentation.RegistrationScreenMapper>()
        fun birth(number: String) =
            mapper.withDateOfBirthFromId(data(RegistrationStepType.FIRST, RegistrationInputType.DOCUMENT_NUMBER to number)).dateOfBirth
        // The leading pairs are year, month and day: 85.07.29 gives a 1985 date and 01.02.03 a
        // 2001 date, and surrounding spaces are trimmed. The expected check digits agree with 97
        // minus the first nine digits mod 97: 850729123 mod 97 is 32, and 97 minus 32 is 65. For
        // 2001 a 2 goes in front, so 2010203456 mod 97 is 94, which gives 03.
        assertEquals(LocalDate(1985, 7, 29), birth("85.07.29-123.65"))
        assertEquals(LocalDate(2001, 2, 3), birth(" 01.02.03-456.03 "))
        // A single changed check digit, or a number cut short, gives no date.
        assertNull(birth("85.07.29-123.66"))
        assertNull(birth("85.07.29-123"))
    }

    @Test
    fun eachVariantValidatesItsOwnFields() {
        // Each call resolves a mapper for the given variant and validates a state that holds only
        // that field.
        fun validate(variant: Int, type: RegistrationInputType, value: String) = koin
            .get<RegistrationValidationMapper> { parametersOf(variant) }
            .validate(type, data(RegistrationStepType.FIRST, type to value))
        // Variant 3 sends the trimmed JMBG with name-length type 1, while variant 0 returns null
        // for the same field.
        assertEquals(ValidateRegistrationData(null, null, null, jmbg = "0101990710006", lengthNameValidationType = 1), validate(3, RegistrationInputType.JMBG, " 0101990710006 "))
        assertNull(validate(0, RegistrationInputType.JMBG, "0101990710006"))
        // Variants 4 and 1 send the first name and the email with types 2 and 0, variant 1 skips
        // the first name, and a blank email gives null.
        assertEquals(ValidateRegistrationData(null, null, null, firstName = "Ana", lengthNameValidationType = 2), validate(4, RegistrationInputType.FIRST_NAME, "Ana"))
        assertEquals(ValidateRegistrationData(null, "a@b.rs", null, lengthNameValidationType = 0), validate(1, RegistrationInputType.EMAIL, "a@b.rs"))
        assertNull(validate(1, RegistrationInputType.FIRST_NAME, "Ana"))
        assertNull(validate(0, RegistrationInputType.EMAIL, "  "))
    }
}
