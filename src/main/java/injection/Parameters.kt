/*
 * Builds a Koin ParametersHolder with parametersOf, so a get call receives the owner as its first
 * parameter.
 */
package injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object Parameters {

    /** The parameters of a lookup made for [owner]: the owner itself. */
    fun from(owner: Any?): ParametersHolder = parametersOf(owner)
}
