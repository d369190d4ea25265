package app.auth

import android.util.Log
import android.widget.LinearLayout
import app.openScreen
import backend.BackendServer
import backend.Submissions
import backend.Wallet
import com.norrivia.core.link.UtmParams
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.user.data.rest.model.ApiLimits
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import com.norrivia.user.data.rest.model.requests.ApiRegulatorDataBodyRequest
import com.norrivia.user.data.rest.model.requests.IdentityProviderBodyRequest
import com.norrivia.user.navigation.UserScreenType
import content.ContentErrorMapper
import content.ContentPresenter
import content.ContentView
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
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
import tracking.TrackingManagerImpl
import upload.UploadApi
import user.UserService
import user.UserSessionManager

/** TaskHandler's product branches, with the app's services against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TaskHandlerTest {

    private val backend = BackendServer().startForApp()
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = backend.close()

    @Test
    fun identityRegulatorLicenceAndUploadGoToTheBackend() {
        val service = koin.get<UserService>()
        val intent = (TaskHandler(17, IdentityProviderBodyRequest("idp", emptyMap())).apply(service) as Single<*>).blockingGet()
        assertEquals(UserService.ProviderIntent("${backend.baseUrl}identity/idp"), intent)
        (TaskHandler(18, ApiRegulatorDataBodyRequest(mapOf("pep" to "no"))).apply(service) as Completable).blockingAwait()
        (TaskHandler(19, ApiLicenseBodyRequest("2", true)).apply(service) as Completable).blockingAwait()
        val refused = (TaskHandler(19, ApiLicenseBodyRequest("2", false)).apply(service) as Completable).materialize<Any>().blockingGet()
        assertEquals("license_not_accepted", refused.error?.message)
        val upload = (TaskHandler(0, "scan".toByteArray()).apply(UploadApi(koin.get())) as Single<*>).blockingGet()
        assertEquals(UploadApi.UploadResult("D1", 4), upload)
        val submitted = backend.state(Submissions::class.java) { Submissions() }
        assertEquals("no", submitted.regulatorData.single().getAsJsonObject("fields").get("pep").asString)
        assertEquals(1, submitted.licenses.size)
    }

    @Test
    fun limitsAreLoadedAfterASessionRefreshOrTheFailureIsTheResult() {
        backend.state(Wallet::class.java) { Wallet() }.dailyDepositLimit = 300.0
        val refresher = LimitsRefresher(UserSessionManager(koin.get()))
        assertEquals(LimitsResult.Loaded(ApiLimits(300.0)), (TaskHandler(14, refresher).apply(null) as Single<*>).blockingGet())
        assertEquals(1, backend.state(Submissions::class.java) { Submissions() }.refreshes.get())
        backend.close()
        assertTrue((TaskHandler(14, refresher).apply(null) as Single<*>).blockingGet() is LimitsResult.Failed)
    }

    @Test
    fun newUtmParamsStartOneSession() {
        val tracking = TrackingManagerImpl()
        val params = UtmParams("spring", "mail", null, "banner", "bonus")
        TaskHandler(11, tracking).accept(params)
        TaskHandler(11, tracking).accept(params)
        assertEquals(params, tracking.sessionTracker.lastUtmParams)
        Thread.sleep(300)
        assertEquals(1, ShadowLog.getLogsForTag("Analytics").count { it.type == Log.INFO && it.msg.startsWith("Session_Type") })
    }

    @Test
    fun promptsAreDismissedAndFailuresShowTheirMessages() {
        var dismissed = false
        val prompt = PromptPresenter().apply { attach(object : PromptView { override fun dismiss() { dismissed = true } }) }
        TaskHandler(8, prompt).accept(null)
        assertTrue(dismissed)
        val host = openScreen<ResetPasswordFragment>(UserScreenType.RESET_PASSWORD)
        val screen = ErrorScreen().also((host.requireActivity() as MainActivity).getMasterNavigationController()::push)
        TaskHandler(23, PermissionPresenter().apply { attach(screen) }).accept(SecurityException("camera"))
        assertTrue(host.requireActivity().visibleTexts().contains("Permission denied"))
        val content = ContentPresenter(ContentErrorMapper(koin.get(), null)).apply { attach(screen) }
        TaskHandler(30, content).accept(RuntimeException("email_not_found"))
        assertTrue(host.requireActivity().visibleTexts().contains("No account has this e-mail."))
    }

    class ErrorScreen : BaseScreen({ inflater, _, _ -> object : androidx.viewbinding.ViewBinding {
        private val view = LinearLayout(inflater.context)
        override val root get() = view
    } }), PermissionView, ContentView
}
