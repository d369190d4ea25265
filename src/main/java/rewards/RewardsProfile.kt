package rewards

/** The user's rewards profile: where its images are served from. */
data class RewardsProfile(val imagesHost: String)
