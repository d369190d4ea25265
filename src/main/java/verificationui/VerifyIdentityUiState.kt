package verificationui

/** The identity verification screen's state, under the name that its view renders it by. */
typealias VerifyIdentityUiState = uimodel.IdentityVerificationUiState
