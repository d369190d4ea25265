/*
 * Builds a new mapper or interactor on every call. The type is chosen by id alone; the scope and
 * parameters are ignored.
 */
package lambdas

import flowdata.FlowInteractor
import flowdata.FlowMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import transactionsui.TransactionsMapper

/**
 * Definition bodies of the transactions and flow modules; [id] picks the type built. [arity] is the body's number
 * of arguments.
 */
class IndexedDefinitions(val arity: Int, val id: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (id) {
        0 -> TransactionsMapper()
        // Every id other than 0 or 1, for example 2 or -1, builds a FlowMapper.
        1 -> FlowInteractor()
        else -> FlowMapper()
    }
}
