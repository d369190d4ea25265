/*
 * Reads one input's text from a map keyed by registration input type and turns the CharSequence
 * into a String. A missing key and a null value both give null.
 */
package inputs

import com.norrivia.user.feature.registration.common.models.RegistrationInputType

object InputTextValues {

    /** The text typed in the input of [type], or null when it has none. */
    @JvmStatic
    fun textOf(values: Map<RegistrationInputType, CharSequence?>, type: RegistrationInputType): String? =
        values[type]?.toString()
}
