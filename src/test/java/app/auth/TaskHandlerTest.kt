/*
 * Exercises several app services against a local backend: user-manager submissions and uploads,
 * loading limits after a session refresh, analytics sessions started by UTM parameters, and
 * presenters that dismiss prompts and show errors. Each test takes its collaborators from Koin,
 * runs Rx calls with blocking waits, and checks both the returned values and what the backend
 * recorded in its state objects.
 */
package app.auth

import account.DefaultUserManager
import analytics.AnalyticsManager
import android.util.Log
import android.widget.LinearLayout
import app.openScreen
import backend.BackendServer
import backend.Submissions
import backend.Wallet
import com.norrivia.analytics.model.SessionSessionPushNotifications
import com.norrivia.core.link.UtmParams
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.link.utm.UtmParamsStore
import com.norrivia.user.data.rest.model.ApiLimits
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.IdentityProviderBodyRequest
import com.norrivia.user.navigation.UserScreenType
import content.ContentPresenter
import content.ContentView
import limits.LimitsRefresher
import limits.LimitsResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import permissions.PermissionPresenter
import permissions.PermissionView
import prompt.PromptPresenter
import prompt.PromptView
import screen.BaseScreen
import tracking.TrackingManager
import upload.UploadApi
import user.UserService

/** TaskHandler's product branches through their owners in the app's container, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskHandlerTest {

    private val backend = BackendServer().startForApp()
    /**
     * A getter, so that each use reads the global container as it is at that moment.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = backend.close()

    @Test
    fun identityRegulatorLicenceAndUploadGoToTheBackend() {
        val users = koin.get<DefaultUserManager>()
        // The intent URL is the backend's base URL plus "identity/" and the provider id "idp".
        val intent = users.createIdentityProviderIntent(IdentityProviderBodyRequest("idp", emptyMap())).blockingGet()
        assertEquals(UserService.ProviderIntent("${backend.baseUrl}identity/idp"), intent)
        users.submitRegulatorData(ApiRegulatorDataBodyRequest(mapOf("pep" to "no"))).blockingAwait()
        users.submitLicense(ApiLicenseBodyRequest("2", true)).blockingAwait()
        // materialize turns the refusal into a notification, so its error can be read instead of
        // being thrown.
        val refused = users.submitLicense(ApiLicenseBodyRequest("2", false)).materialize<Any>().blockingGet()
        assertEquals("license_not_accepted", refused.error?.message)
        // "scan" is 4 bytes, which matches the size in the result.
        assertEquals(UploadApi.UploadResult("D1", 4), koin.get<UploadApi>().upload("scan".toByteArray()).blockingGet())
        val submitted = backend.state(Submissions::class.java) { Submissions() }
        // The backend keeps each request body, and the regulator fields sit under "fields".
        assertEquals("no", submitted.regulatorData.single().getAsJsonObject("fields").get("pep").asString)
        // Of the two licence submissions, only one is recorded; the refused one is not.
        assertEquals(1, submitted.licenses.size)
    }

    @Test
    fun limitsAreLoadedAfterASessionRefreshOrTheFailureIsTheResult() {
        backend.state(Wallet::class.java) { Wallet() }.dailyDepositLimit = 300.0
        val refresher = koin.get<LimitsRefresher>()
        // Loading goes through exactly one session refresh, which the backend counts.
        assertEquals(LimitsResult.Loaded(ApiLimits(300.0)), refresher.refresh().blockingGet())
        assertEquals(1, backend.state(Submissions::class.java) { Submissions() }.refreshes.get())
        // With the server closed, the next refresh comes back as a Failed result instead of an
        // error signal.
        backend.close()
        assertTrue(refresher.refresh().blockingGet() is LimitsResult.Failed)
    }

    @Test
    fun newUtmParamsStartOneSessionAndThePushSettingIsKept() {
        val tracking = koin.get<TrackingManager>()
        val params = UtmParams("spring", "mail", null, "banner", "bonus")
        // The same parameters are pushed twice to show that only one session starts.
        koin.get<UtmParamsStore>().subject.onNext(params)
        koin.get<UtmParamsStore>().subject.onNext(params)
        assertEquals(params, tracking.utmParams)
        assertEquals(params, tracking.sessionTracker.lastUtmParams)
        // Session logging happens off the calling thread, so the sleep lets it run before the log
        // lines are counted.
        Thread.sleep(300)
        // Exactly one Session_Type line shows that the duplicate parameters did not start a second
        // session.
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.type == Log.INFO && it.msg.startsWith("Session_Type") })
        val analytics = koin.get<AnalyticsManager>()
        analytics.setPushNotifications(SessionSessionPushNotifications(true))
        // The push setting is stored in the session's property store under its own key.
        assertEquals(SessionSessionPushNotifications(true), analytics.session.propertyStore["session_push_notifications"])
    }

    @Test
    fun promptsAreDismissedAndFailuresShowTheirMessages() {
        var dismissed = false
        // The presenter forwards dismiss to the view attached to it.
        koin.get<PromptPresenter>().apply { attach(object : PromptView { override fun dismiss() { dismissed = true } }) }.dismiss()
        assertTrue(dismissed)
        // Opening any screen provides a live activity whose master stack can host the error
        // screen.
        val host = openScreen<ResetPasswordFragment>(UserScreenType.RESET_PASSWORD)
        // Pushing onto the master controller puts ErrorScreen on top, so presenters can show their
        // messages through it.
        val screen = ErrorScreen().also((host.requireActivity() as MainActivity).getMasterNavigationController()::push)
        koin.get<PermissionPresenter>().apply { attach(screen) }.onPermissionError(SecurityException("camera"))
        assertTrue(host.requireActivity().visibleTexts().contains("Permission denied"))
        koin.get<ContentPresenter>().apply { attach(screen) }.showError(RuntimeException("email_not_found"))
        // The error message "email_not_found" is shown as its user-facing text.
        assertTrue(host.requireActivity().visibleTexts().contains("No account has this e-mail."))
    }

    /**
     * A minimal screen whose binding is an empty LinearLayout; it only supplies the view
     * interfaces that presenters attach to.
     */
    class ErrorScreen : BaseScreen({ inflater, _, _ -> object : androidx.viewbinding.ViewBinding {
        private val view = LinearLayout(inflater.context)
        override val root get() = view
    } }), PermissionView, ContentView
}
