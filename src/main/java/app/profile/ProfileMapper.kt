/*
 * Builds the profile screen state from ProfileInput, then turns that state into adapter items.
 * Each info field pairs a localized label with the user's value, or "-" when that value is
 * missing. The header and the social edit entry both get their image from mapUserImage, which
 * builds a ProfileImageRequest and hands it to userProfileImageMapper. toItems always emits the
 * image and info rows and uses listOfNotNull so that null banner or social entries are left out.
 */
package app.profile

import adapter.AdapterItem
import com.bumptech.glide.c_2
import com.norrivia.user.feature.profile.adapter.ProfileAdapter
import image.ProfileImage
import image.ProfileImageRequest
import imagemapper.UserProfileImageMapper
import localization.LocalizationManager
import mapper.BaseItemMapper
import org.joda.time.format.DateTimeFormat
import profileui.ProfileFields
import profileui.ProfileHeader
import profileui.ProfileInput
import profileui.ProfileUiState
import profileui.SocialBanner
import profileui.SocialEdit
import userinfo.UserUtils
import util.ifOrNull

class ProfileMapper(
    localizationManager: LocalizationManager,
    val userProfileImageMapper: UserProfileImageMapper
) : BaseItemMapper<ProfileInput, ProfileUiState>(localizationManager, 0) {

    /**
     * For name and address, the "-" fallback applies only when userDetails itself is null. The two
     * fields are joined with a space and with ", " respectively. A birth date of 5 March 1990
     * prints as "05/03/1990" using the Joda pattern.
     */
    override fun mapInput(input: ProfileInput) = ProfileUiState(
        image = ProfileHeader(
            image = mapUserImage(input),
            subtitle = ifOrNull(false) {
                input.user.userDetails?.username
            }
        ),
        info = ProfileFields(
            nameLabel = t("register_hint_name"),
            name = input.user.userDetails?.let { "${it.firstName} ${it.lastName}" } ?: "-",
            emailLabel = t("register_hint_email"),
            email = input.user.userDetails?.email ?: "-",
            usernameLabel = t("register_hint_username"),
            username = input.user.userDetails?.username ?: "-",
            phoneLabel = t("register_hint_phone"),
            phone = input.user.userDetails?.phone ?: "-",
            addressLabel = t("register_hint_home_address"),
            address = input.user.userDetails?.let { "${it.address}, ${it.city}" } ?: "-",
            dateOfBirthLabel = t("label_profile_date_of_birth"),
            dateOfBirth = input.user.userDetails
                ?.birthDate
                ?.let { DateTimeFormat.forPattern("dd/MM/yyyy").print(it) }
                ?: "-"
        ),
        banners = ifOrNull(false) {
            SocialBanner(
                title = t("profile_social_follow_messege"),
                backgroundUrl = t("profile_social_follow_url")
            )
        },
        social = ifOrNull(false) {
            SocialEdit(
                image = mapUserImage(input),
                title = t("profile_social_share"),
                subtitle = t("profile_social_share_subtitle")
            )
        }
    )

    /**
     * listOfNotNull keeps the image-then-info order and drops only the nullable trailing entries.
     */
    override fun toItems(uiState: ProfileUiState): List<AdapterItem<*, *>> = listOfNotNull(
        c_2.p(c_2.f0(ProfileAdapter.ViewType.PROFILE_USER_IMAGE, uiState.image), "user_profile_image"),
        c_2.p(c_2.f0(ProfileAdapter.ViewType.PROFILE_INFO, uiState.info), "profile_info"),
        uiState.banners?.let {
            c_2.p(c_2.f0(ProfileAdapter.ViewType.PROFILE_SOCIAL_BANNER, it), "social_banner")
        },
        uiState.social?.let {
            c_2.p(c_2.f0(ProfileAdapter.ViewType.PROFILE_SOCIAL_EDIT, it), "social_edit")
        }
    )

    /**
     * Logo and initials fall back to empty strings. While an upload is in progress, isUploading is
     * true and editImage is null; otherwise editImage is the current image path.
     */
    fun mapUserImage(input: ProfileInput): ProfileImage = ProfileImageRequest(
        logo = input.user.imagePath ?: "",
        initials = UserUtils.displayName(input.user) ?: "",
        editImage = ifOrNull(!input.imageUpload.isUploading) {
            input.user.imagePath
        },
        null
    ).let { request ->
        userProfileImageMapper.build(request)
    }
}
