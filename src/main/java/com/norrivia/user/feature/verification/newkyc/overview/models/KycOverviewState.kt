/*
 * Holds only whether the KYC overview screen is loading.
 */
package com.norrivia.user.feature.verification.newkyc.overview.models

data class KycOverviewState(val isLoading: Boolean)
