package flagmapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** A flag's results for the caller of [kind] (12 and 25, the payment config's): each one that differs from the last. */
class FeatureFlagMapper(source: Flow<Any>, private val kind: Int) : Flow<Any> by source.distinctUntilChanged()
