/*
 * Input to the account details mapper; the picture URL may be null.
 */
package accountdetails

/** The account details of the user's [profile]. */
data class AccountDetailsInput(val profile: Profile) {
    data class Profile(val pictureUrl: String?)
}
