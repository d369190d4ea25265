package injection

import org.koin.core.parameter.ParametersHolder
import params.ParameterLists

object Parameters {

    /** The parameters of a lookup made for [owner]: the owner itself. */
    fun from(owner: Any?): ParametersHolder = ParameterLists.of(owner)
}
