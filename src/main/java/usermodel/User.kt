/*
 * The app's user model; its defaults describe a signed-out, unverified user with no balances.
 */
package usermodel

/**
 * The signed-in user: their details, profile image, registration status, whether their identity is verified (with
 * the link to verify it), and their balances.
 */
data class User(
    val userDetails: UserDetails? = null,
    val imagePath: String? = null,
    val registrationStatus: RegistrationStatus = RegistrationStatus(true),
    val isVerified: Boolean = false,
    val verificationUrl: String? = null,
    val balances: List<Double> = emptyList(),
) {
    /** Whether the user is signed in, with their details. */
    fun isActive(): Boolean = userDetails != null

    /**
     * A null isComplete counts as incomplete, so only an explicit true skips completion. The
     * default status is complete.
     */
    fun needsRegistrationCompletion(): Boolean = registrationStatus.isComplete != true
}
