package params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object ParameterLists {

    /**
     * The parameters of a lookup: the values given, in order.
     */
    fun of(vararg values: Any?): ParametersHolder = parametersOf(*values)
}
