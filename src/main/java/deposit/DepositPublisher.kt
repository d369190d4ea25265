package deposit

import kotlinx.coroutines.flow.SharingStarted

/**
 * The receiver of the lambdas that choose when a shared flow runs (`{ WhileSubscribed(...) }`):
 * kotlinx.coroutines' SharingStarted companion.
 */
typealias DepositPublisher = SharingStarted.Companion
