/*
 * Extension members on DepositPresenter that read its fields anew on every access;
 * depositRepository instead resolves DepositRepositoryImpl from the global Koin container each
 * time it is read, so the container must already be started.
 */
package app.money.deposit

import depositrepo.DepositRepositoryImpl
import org.koin.mp.KoinPlatform

// The deposit presenter's members under the names that its handlers read them by.

internal val DepositPresenter.paymentConfigRepository get() = getPaymentIqFeatureFlagConfigUseCase

internal val DepositPresenter.textMapper get() = mapper

internal fun DepositPresenter.schedulers() = getSchedulers()

internal val DepositPresenter.uiState get() = stateSubject

/** The app's deposit repository, from its container. */
internal val DepositPresenter.depositRepository: DepositRepositoryImpl get() = KoinPlatform.getKoin().get()
