/*
 * Declares the single factory method that turns a configuration into an open helper.
 */
package database

/**
 * Makes the open helper of a database configured by a [OpenHelperConfiguration].
 */
interface OpenHelperFactory {
    fun create(configuration: OpenHelperConfiguration): OpenHelper
}
