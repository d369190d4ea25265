/*
 * Tests app components resolved from Koin against a local backend replacement started for each
 * test instance and closed after it. The components are the rewards banner and referral card
 * mappers, the update dialog presenter inside a Koin scope, language sync to the backend, retry
 * and token refresh rules, the account presenter's result handling, the biometric setting check
 * and the completion of queued jobs. Each test builds its inputs directly, calls the component and
 * asserts on the mapped or emitted result.
 */
package com.norrivia.user.feature.money.browser

import actions.ActionResult
import account.AccountPresenter
import account.AccountView
import app.await
import backend.BackendServer
import backend.Submissions
import biometrics.BiometricSettings
import com.norrivia.casino.domain.bottomnavigation.model.NapoleonBottomNotificationType
import com.norrivia.user.data.biometric.BiometricPreferencesManager
import com.norrivia.user.data.biometric.BiometricState
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import com.norrivia.version.feature.model.VersionDialogState
import com.norrivia.version.feature.model.VersionDialogStatus
import db.BottomNotificationViewModel
import failures.FatalFailure
import io.reactivex.rxjava3.core.Flowable
import jobqueue.Job
import jobqueue.JobRunner
import jobs.JobEntry
import localization.LanguageManager
import localization.LocalizationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import referral.ReferralCardInput
import referralcard.ReferralCardInteractor
import referralui.ReferralCardResult
import retry.RetryHandler
import rewards.RewardsProfile
import tasks.PendingTask
import tokens.TokenRepository
import versioning.VersionDialogPresenter
import versionui.AppVersionProvider
import java.io.IOException
import java.util.concurrent.CancellationException

/** DepositEligibilityInteractor's product branches on their inputs, with the app's texts and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class DepositEligibilityInteractorTest {

    private val backend = BackendServer().startForApp()
    private val texts get() = GlobalContext.get().get<LocalizationManager>()

    @After
    fun stop() = backend.close()

    @Test
    fun theRewardsBannerAndTheReferralCardAreMapped() {
        val koin = GlobalContext.get()
        // The notification type is passed as a Koin parameter, so the view model is built for the
        // daily spin.
        val model = koin.get<BottomNotificationViewModel> { parametersOf(NapoleonBottomNotificationType.SPIN) }
        assertEquals("https://img.test/banner/napoleon_daily_spin.png", model.overlay(RewardsProfile("https://img.test")).imageUrl)
        // The overlay call also leaves the host in runtimeData on the model.
        assertEquals("https://img.test", model.runtimeData?.imagesHost)
        val referrals = koin.get<ReferralCardInteractor>()
        val config = ReferralCardInput.Config(ReferAFriendGlobalType.PAID, "rs", null, "RAF1")
        val card = referrals.card(ReferralCardInput(config, ReferralCardInput.User("42", ReferralCardInput.Details("Anna")), false, "home"))
        assertEquals("label_raf_card_free_description", card.cardUiModel?.description)
        assertEquals("42", card.dialogDataModel?.userId)
        // A user with neither id nor details gets a result whose card and dialog parts are both
        // null.
        assertEquals(ReferralCardResult(null, null), referrals.card(ReferralCardInput(config, ReferralCardInput.User(null, null), true, null)))
    }

    @Test
    fun theUpdateDialogFollowsItsDownload() {
        // The presenter is resolved inside a scope named by the AppVersionProvider type. The scope
        // is closed at the end so its instances are released.
        val scope = GlobalContext.get().createScope("update", TypeQualifier(AppVersionProvider::class))
        val update = scope.get<VersionDialogPresenter> { parametersOf(VersionDialogPresenter.Args(VersionDialogPresenter.InputData("2.0", listOf("Faster"), null, true))) }
        assertEquals("Cancel", update.uiModel().negativeButtonText)
        // Tracing the states: downloading at 42 puts "(42%)" into the progress text, the
        // download's end turns the positive button into "Install", and a failure changes the
        // title.
        update.onDownloading(42)
        assertEquals("Downloading the update (42%)", update.uiModel().progressText)
        update.onDownloaded()
        assertEquals("Install", update.uiModel().positiveButtonText)
        update.onFailed()
        assertEquals("The update failed", update.uiModel().title)
        update.onRetry()
        // Retry returns to the initial status but keeps the last progress, 42.
        assertEquals(VersionDialogState(VersionDialogStatus.INITIAL_STATE, 42), update.state)
        scope.close()
    }

    @Test
    fun aLanguageChangeGoesToTheBackend() {
        val languages = GlobalContext.get().get<LanguageManager>()
        // Setting the language sends the full locale, joined with "-", to the backend. The await
        // polls until the backend's Submissions state holds it, or makes the test fail if it never
        // does.
        languages.setLanguage("en")
        await { backend.state(Submissions::class.java) { Submissions() }.locale == languages.getFullLocale("-") }
    }

    @Test
    fun aFailedCallIsRetriedAfterASessionRefreshOrTheDelayButNotAfterAFatalFailure() {
        val retry = GlobalContext.get().get<RetryHandler>()
        // retries collects everything the retry stream emits for one error. An empty list means no
        // retry.
        fun retries(error: Throwable) = retry.retries(Flowable.just(error)).toList().blockingGet()
        // A FatalFailure ends retrying at once.
        assertEquals(emptyList<Any>(), retries(FatalFailure("gone")))
        // A 401 message makes the handler refresh the session and emit the new session value,
        // "session-1".
        assertEquals(listOf("session-1"), retries(RuntimeException("HTTP 401 Unauthorized")))
        // Other HTTP failures such as 503 retry after a delay, emitted here as 0 milliseconds.
        assertEquals(listOf(0L), retries(RuntimeException("HTTP 503")))
        val tokens = GlobalContext.get().get<TokenRepository>()
        // An IOException also refreshes. This is the second refresh in the test, so it gives
        // "session-2".
        assertEquals("session-2", tokens.refreshAfter(IOException("offline")).blockingGet())
        val failure = IllegalStateException("bad state")
        // runCatching only catches an exception thrown by the call itself, so other failures are
        // thrown straight from refreshAfter rather than returned inside the Single.
        assertEquals(failure, runCatching { tokens.refreshAfter(failure) }.exceptionOrNull())
    }

    @Test
    fun theAccountScreenNavigatesOrShowsTheMessage() {
        val shown = mutableListOf<Any?>()
        // The fake view records both navigation targets and messages in one list, in call order.
        val account = object : AccountView {
            override fun navigateTo(destination: Any) { shown += destination }
            override fun showMessage(message: CharSequence?, title: CharSequence?) { shown += message }
        }
        val presenter = GlobalContext.get().get<AccountPresenter> { parametersOf(account) }
        // A result with a destination navigates and its message is not shown. A result with a null
        // destination shows its message instead.
        presenter.onResult(ActionResult("limits", "ignored"))
        presenter.onResult(ActionResult(null, "Saved"))
        // Messages are CharSequence values, so entries are compared through toString.
        assertEquals(listOf("limits", "Saved"), shown.map { it.toString() })
    }

    @Test
    fun biometricSignInNeedsTheSettingAndADeviceThatCan() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences(BiometricPreferencesManager.FILE, 0)
        preferences.edit().putBoolean(BiometricPreferencesManager.ENABLED, true).commit()
        // The setting lets a device that can authenticate through, and refuses one that cannot,
        // while the preference is on.
        val enabled = GlobalContext.get().get<BiometricSettings>()
        assertTrue(enabled.allows(BiometricState(true)))
        assertFalse(enabled.allows(BiometricState(false)))
        preferences.edit().putBoolean(BiometricPreferencesManager.ENABLED, false).commit()
        // A BiometricSettings fetched after the preference is turned off refuses even a device
        // that can authenticate.
        assertFalse(GlobalContext.get().get<BiometricSettings>().allows(BiometricState(true)))
    }

    @Test
    fun aFinishedJobCompletesAndLeavesTheRunner() {
        val runner = JobRunner(JobRunner.Owner(RuntimeEnvironment.getApplication()))
        // finish registers the job as running, then completes it through a new
        // DepositEligibilityInteractor holding a JobEntry for that job and runner.
        fun finish(task: PendingTask<Any?>) = Job("sync", true).also { job ->
            runner.running += job
            DepositEligibilityInteractor(0, JobEntry(job, runner)).onComplete(task)
        }
        // PendingTask carries a result, an error and a cancelled flag. A result becomes the
        // completion's result, cancellation becomes a CancellationException, and an error keeps
        // its message.
        assertEquals("done", finish(PendingTask("done", null, false)).completion.result)
        assertTrue(finish(PendingTask(null, null, true)).completion.error is CancellationException)
        assertEquals("failed", finish(PendingTask(null, IllegalStateException("failed"), false)).completion.error?.message)
        // Each completion removed its job, so all three jobs have left the runner.
        assertTrue(runner.running.isEmpty())
        // Built with 13 and a class, the interactor gives null when applied to null.
        assertNull(DepositEligibilityInteractor(13, String::class.java).apply(null))
    }
}
