/*
 * The mapping itself is done by ActionHandler case 20, which gets this mapper and the result
 * paired with the base URL. Its output is cast to PhonePrefixListUiState, so any other type
 * throws.
 */
package app.phone

import app.handler.ActionHandler
import app.phone.data.PhonePrefixesResult
import com.norrivia.common.flag.RemoteFlagMapperInputModel

/** The phone prefix list's flags: the flag code of each country code ([flagCodes]) and its image's URL. */
class PhonePrefixMapper(val flagCodes: Lazy<Map<String, String>>) {

    val flagMapper = FlagMapper()

    /** The prefixes of [result] that have a flag, each with its flag's image under [baseUrl]. */
    fun map(result: PhonePrefixesResult, baseUrl: String) = ActionHandler(20, this).apply(result to baseUrl) as PhonePrefixListUiState

    class FlagMapper {
        /**
         * This is plain concatenation, so baseUrl needs its trailing slash: base b/ with flag rs
         * gives b/flags/rs.png.
         */
        fun toUiState(input: RemoteFlagMapperInputModel): String = "${input.baseUrl}flags/${input.flag}.png"
    }
}
