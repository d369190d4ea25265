package config

/**
 * The backend's registration settings: whether new accounts are taken.
 */
data class RegistrationConfig(val registrationEnabled: Boolean)
