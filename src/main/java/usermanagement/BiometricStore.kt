/*
 * Holds the account name for biometric login; only initForUser can change it, and null is allowed.
 */
package usermanagement

/**
 * The biometric login's store, for the account [userName] (none before a session).
 */
class BiometricStore {

    var userName: String? = null
        private set

    fun initForUser(name: String?) {
        userName = name
    }
}
