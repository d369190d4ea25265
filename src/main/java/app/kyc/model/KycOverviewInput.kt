/*
 * Gathers the market, its KYC settings, the user and the GetID state into one value, which
 * KycOverviewMapper.map takes.
 */
package app.kyc.model

import org.joda.time.DateTime

/**
 * What the KYC overview is made of: the market's [countryType] (its order matters: the overview branches on it),
 * its KYC [config], the [user] and the GetID flow's state.
 */
data class KycOverviewInput(val countryType: CountryType, val config: KycConfig, val user: KycUser, val getIdState: GetIdState) {

    enum class CountryType { DEFAULT, CROATIA, GENERIC, GET_ID }

    /** The days the user has to verify after registering, if the market sets them, and whether it takes ID cards. */
    data class KycConfig(val kycDeadlineDays: Int?, val idCardAccepted: Boolean)

    /**
     * Both details and its registrationDate are nullable, so any code that counts days from
     * registration must handle either one being missing.
     */
    data class KycUser(val details: Details?) {
        data class Details(val registrationDate: DateTime?, val usesIdCard: Boolean)
    }

    /** The GetID flow's state: the flag image of the user's document country. */
    data class GetIdState(val flag: String?)
}
