package app.kyc.mapper

import localization.LocalizationManager
import resources.ResProvider

/** The KYC overview's texts ([localization]) and styles ([theme]). */
class KycOverviewMapper(val localization: LocalizationManager, val theme: ResProvider)
