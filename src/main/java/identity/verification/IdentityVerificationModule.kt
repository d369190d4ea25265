/*
 * Declares the Koin module that wires the KYC repository and the identity verification view model.
 */
package identity.verification

import account.DefaultUserManager
import app.kyc.KycApiRepository
import app.user.UserManager
import org.koin.dsl.module
import storage.IdentityPhotoStorage

/**
 * The identity verification: the backend's KYC calls, and the screen's view model in the screen's scope.
 */
val identityVerificationModule = module {
    // factory builds a new KycApiRepository on every lookup.
    factory { KycApiRepository(get()) }
    scope<IdentityVerificationFragment> {
        // Each IdentityVerificationFragment scope creates the view model once and reuses it until
        // that scope closes.
        scoped {
            // The resolved UserManager is cast to DefaultUserManager, so any other implementation
            // makes the cast throw ClassCastException.
            IdentityVerificationViewModel(
                get(), IdentityVerificationUiMapper(get()), IdentityPhotoStorage(get()), get<UserManager>() as DefaultUserManager, get(),
            )
        }
    }
}
