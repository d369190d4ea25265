package verification

/** The identity verification's view model, under the name that DepositEligibilityInteractor gives it. */
typealias VerifyIdentityPresenter = identity.verification.IdentityVerificationViewModel
