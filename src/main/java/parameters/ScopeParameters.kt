package parameters

import injection.Parameters
import org.koin.core.parameter.ParametersHolder

object ScopeParameters {

    /** The parameters of a lookup made for [owner]: the owner itself. */
    fun fromScope(owner: Any?): ParametersHolder = Parameters.from(owner)
}
