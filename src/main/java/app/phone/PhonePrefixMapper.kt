package app.phone

import com.norrivia.common.flag.RemoteFlagMapperInputModel

/** The phone prefix list's flags: the flag code of each country code ([flagCodes]) and its image's URL. */
class PhonePrefixMapper(val flagCodes: Lazy<Map<String, String>>) {

    val flagMapper = FlagMapper()

    class FlagMapper {
        fun toUiState(input: RemoteFlagMapperInputModel): String = "${input.baseUrl}flags/${input.flag}.png"
    }
}
