/*
 * Wraps UserService calls in cold flows. Every collection of accountConfig makes a new request,
 * then updates current and the three picker subjects before emitting. The three other account flow
 * properties return that same flow, so collecting any of them refreshes the shared state.
 * registrationConfig touches no shared state.
 */
package config

import accountconfig.UserFeatureAccountConfig
import accountconfig.UserFeatureAccountConfigProvider
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import pickers.ItemPickerReader
import user.UserService

/**
 * The configs that the backend serves, each loaded on the IO dispatcher when collected. A loaded account config is
 * [current] and fills the picker lists.
 */
class DepositConfig(private val userService: UserService) : UserFeatureAccountConfigProvider, ItemPickerReader {

    /**
     * Null until an account config has loaded; a failed request leaves the last value in place.
     */
    override var current: UserFeatureAccountConfig? = null
        private set

    override val nationalities: BehaviorSubject<List<ItemPickerData>> = BehaviorSubject.createDefault(emptyList())
    override val countries: BehaviorSubject<List<ItemPickerData>> = BehaviorSubject.createDefault(emptyList())
    override val cities: BehaviorSubject<List<ItemPickerData>> = BehaviorSubject.createDefault(emptyList())

    /**
     * current is set before the subjects emit, so their subscribers already see it; the subjects
     * emit on the IO thread.
     */
    val accountConfig: Flow<UserFeatureAccountConfig> = flow {
        val config = userService.accountConfig()
        current = config
        nationalities.onNext(config.nationalities)
        countries.onNext(config.countries)
        // A missing city list is published as an empty list.
        cities.onNext(config.cities.orEmpty())
        emit(config)
    }.flowOn(Dispatchers.IO)

    /** The account config, as the deposit screen reads it. */
    val configFlow: Flow<UserFeatureAccountConfig> get() = accountConfig

    /** The account config, as the exclusion screen reads it. */
    val accountConfigFlow: Flow<UserFeatureAccountConfig> get() = accountConfig

    /** The account config that the user's requests follow. */
    val userConfigFlow: Flow<UserFeatureAccountConfig> get() = accountConfig

    val registrationConfig: Flow<RegistrationConfig> = flow { emit(userService.registrationConfig()) }.flowOn(Dispatchers.IO)
}
