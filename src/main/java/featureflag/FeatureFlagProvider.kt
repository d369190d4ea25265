/*
 * Reads a product's feature flags from the user service each time a returned Flow is collected;
 * each Flow emits exactly one value and then completes.
 */
package featureflag

import app.subject.FeatureFlagResult
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import flagdefault.FeatureFlagDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import user.UserService

/**
 * The feature flags of a product, from the backend: each flag read as its default's type, or the default when unset.
 */
class FeatureFlagProvider(private val userService: UserService) {

    private val gson = Gson()

    fun observe(product: FeatureFlagProductKey, key: String, default: FeatureFlagDefault): Flow<FeatureFlagResult<Any>> = flow {
        // A present value is parsed by Gson into the default's type; an absent key, or a JSON null
        // that parses to null, gives the default.
        val value = flags(product).get(key)?.let { gson.fromJson(it, default.type) } ?: default.defaultValue
        emit(FeatureFlagResult(key, value))
    }

    fun observeFlag(key: String, default: Boolean, product: FeatureFlagProductKey): Flow<Boolean> = flow {
        // Only an absent key falls back to the default; a present value goes through asBoolean.
        emit(flags(product).get(key)?.asBoolean ?: default)
    }

    /**
     * The product's enum name, in lower case, is the key passed to the user service.
     */
    private fun flags(product: FeatureFlagProductKey): JsonObject = userService.featureFlags(product.name.lowercase())
}
