/*
 * Adapts DepositMapper to an Rx Function for map steps. Kind 0 passes only the config's currency,
 * every other kind passes screen data, and an input of the other type fails its cast.
 */
package app.money.deposit

import accountconfig.UserFeatureAccountConfig
import io.reactivex.rxjava3.functions.Function
import mapper.DepositMapper

/** The deposit mapper's states, by [kind]: 0 the details for an account config, 1 the screen's for its data. */
class MapperFunction(private val mapper: DepositMapper, private val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        0 -> mapper.details((value as UserFeatureAccountConfig).currency)
        else -> mapper.uiState(value as DepositScreenData)
    }
}
