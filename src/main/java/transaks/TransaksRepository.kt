/*
 * Gives transactionsapi.TransaksRepository the same name in the transaks package.
 */
package transaks

typealias TransaksRepository = transactionsapi.TransaksRepository
