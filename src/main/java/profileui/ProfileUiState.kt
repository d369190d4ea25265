/*
 * Gathers the header, the detail fields, and an optional banner and social edit section into one
 * state value.
 */
package profileui

data class ProfileUiState(
    val image: ProfileHeader,
    val info: ProfileFields,
    val banners: SocialBanner?,
    val social: SocialEdit?,
)
