/*
 * Re-exports bannerstate.BannerUiState in the bannermodels package; both names are one type.
 */
package bannermodels

typealias BannerUiState = bannerstate.BannerUiState
