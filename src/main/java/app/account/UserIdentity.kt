package app.account

/** The identity of a user: the registration's answer for the new account, the profile's for the signed-in user. */
typealias UserIdentity = com.norrivia.user.data.rest.model.RegisterResponseData
