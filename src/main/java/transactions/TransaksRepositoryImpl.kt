/*
 * Implements TransaksRepository with no members of its own.
 */
package transactions

import transactionsapi.TransaksRepository

class TransaksRepositoryImpl : TransaksRepository
