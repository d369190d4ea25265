package profileui

/** The profile's details, each with its label. */
data class ProfileFields(
    val nameLabel: String,
    val name: String,
    val emailLabel: String,
    val email: String,
    val usernameLabel: String,
    val username: String,
    val phoneLabel: String,
    val phone: String,
    val addressLabel: String,
    val address: String,
    val dateOfBirthLabel: String,
    val dateOfBirth: String,
)
