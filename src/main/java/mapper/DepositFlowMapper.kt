package mapper

import kotlinx.coroutines.flow.Flow

/** The payment config flag's results as the deposit reads them ([kind] 7), as they come. */
class DepositFlowMapper(source: Flow<Any>, private val kind: Int) : Flow<Any> by source
