package bannerstate

/**
 * A promo banner of the home screen: its title, its image and the page it opens.
 */
data class BannerUiState(val title: String, val imageUrl: String, val url: String)
