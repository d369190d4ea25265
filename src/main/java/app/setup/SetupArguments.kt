/*
 * One Function1 class stands in for many lambdas, with id choosing the body, so a SetupArguments
 * can be handed wherever Koin or Ktor expects a configuration block. Module branches register
 * definitions and open scopes, passing another SetupArguments as each scope's body. The HTTP
 * branches compose client setup: branches 20 to 23 install logging plus the headers, timeout, JSON
 * or protobuf negotiation from branches 14 to 18. The remaining branches are state reducers that
 * return copies of welcome-bonus or account-locked state.
 */
package app.setup

import analytics.Analytics
import bindingdefinitions.BindingDefinitionLambda
import builders.ModelBuilder
import builders.ViewBuilder
import clients.ClientManager
import com.norrivia.activity.browser.BrowserActivity
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.single.SingleFragmentActivity
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.activity.splash.SplashActivityPreferencesManager
import com.norrivia.activity.splash.SplashScopedComponent
import com.norrivia.activity.zendesk.ZendeskActivity
import com.norrivia.user.feature.accountlocked.model.AccountLockedState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusState
import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusViewState
import configs.ConfigManager
import converters.Converter
import definitions.DefinitionLambda
import formatters.Formatter
import handlers.Handler
import http.HttpJson
import http.HttpLogger
import interactors.Interactor
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.CacheControl
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import io.ktor.serialization.kotlinx.protobuf.protobuf
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonBuilder
import linkhandling.LinkScopedComponent
import links.LinkHandler
import mappers.Mapper
import moduledefinitions.ModuleDefinitionLambda
import navigation.Navigator
import notifiers.Notifier
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import overlay.OverlayPresenter
import overlay.OverlayPresenterContract
import overlay.OverlayView
import parsers.Parser
import providers.Provider
import repositories.CachedRepository
import repositories.Repository
import resolvers.Resolver
import scopedactivity.ActivityScopedComponent
import screen.ScreenPresenter
import screen.ScreenPresenterContract
import screen.ScreenView
import servicedefinitions.ServiceDefinitionLambda
import services.AccountService
import services.CacheService
import services.DisplayService
import services.EventService
import services.PrimaryService
import services.ScreenService
import services.SessionService
import services.SettingsService
import services.StatusService
import sessions.SessionManager
import singlefragment.SingleFragmentComponent
import sourcecontracts.DataSourceContract
import sources.DataSource
import splashprefs.SplashSettings
import splashstart.SplashStartup
import stores.Store
import streams.StreamManager
import streams.StreamManagerContract
import support.SupportComponent
import supportchat.SupportChatComponent
import trackers.Tracker
import validators.Validator

/**
 * Merged lambdas for Koin modules and scopes, HTTP client configuration and state updates,
 * selected by [id].
 */
@Suppress("UNCHECKED_CAST")
class SetupArguments(val id: Int) : Function1<Any?, Any?> {

    /**
     * Reducer branches return the new state, and every configuration branch returns Unit, the
     * value a configuration block is expected to give.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override operator fun invoke(input: Any?): Any? {
        // The branch index picks both the expected type of input and the action. An input of any other
        // type fails the cast with ClassCastException. Any id outside 0..27 falls through to
        // the last branch and is treated as an AccountLockedState update.
        return when (id) {
            0 -> {
                // copy keeps every other field of the state and only replaces viewState. Branches
                // 0 to 3 differ only in the result they record.
                val state = input as WelcomeBonusState
                // A WelcomeBonusState with any viewState comes back with SUCCESS_ACCEPTED and all
                // other fields equal; the input object is not changed.
                state.copy(viewState = WelcomeBonusViewState.SUCCESS_ACCEPTED)
            }
            1 -> {
                val state = input as WelcomeBonusState
                state.copy(viewState = WelcomeBonusViewState.ERROR_ACCEPTED)
            }
            2 -> {
                val state = input as WelcomeBonusState
                state.copy(viewState = WelcomeBonusViewState.SUCCESS_REJECTED)
            }
            3 -> {
                val state = input as WelcomeBonusState
                state.copy(viewState = WelcomeBonusViewState.ERROR_REJECTED)
            }
            4 -> {
                // Passing a SetupArguments where a receiver lambda is expected works because such
                // a lambda is a Function1 at run time. Koin calls invoke with the ScopeDSL as
                // input, and branch 5 casts it back.
                val module = input as Module
                // Components inside this scope live as long as one SingleFragmentActivity scope
                // instance. Branch 5 supplies its contents, so renumbering branches must keep
                // these references in step.
                module.scope(TypeQualifier(SingleFragmentActivity::class), SetupArguments(5) as (ScopeDSL.() -> Unit))
                // single creates one instance that is shared for the whole lifetime of the
                // container.
                module.single<SingleFragmentComponent>(
                    definition = ModuleDefinitionLambda(2, 11) as Definition<SingleFragmentComponent>
                )
                Unit
            }
            5 -> {
                // Contents of every SingleFragmentActivity scope: one ActivityScopedComponent per
                // scope instance, from DefinitionLambda case 18.
                val scope = input as ScopeDSL
                scope.scoped<ActivityScopedComponent>(
                    definition = DefinitionLambda(18) as Definition<ActivityScopedComponent>
                )
                Unit
            }
            6 -> {
                val module = input as Module
                // BrowserActivity scopes get their own ActivityScopedComponent, separate from the
                // SingleFragmentActivity one, through branch 7.
                module.scope(TypeQualifier(BrowserActivity::class), SetupArguments(7) as (ScopeDSL.() -> Unit))
                Unit
            }
            7 -> {
                val scope = input as ScopeDSL
                // Same component type as in branch 5, but built by DefinitionLambda case 19
                // instead of case 18.
                scope.scoped<ActivityScopedComponent>(
                    definition = DefinitionLambda(19) as Definition<ActivityScopedComponent>
                )
                Unit
            }
            8 -> {
                val module = input as Module
                // Splash and link setup. Each activity gets its own scope body, while the startup
                // is made per lookup and the preferences, settings and link handler are
                // container-wide.
                module.scope(TypeQualifier(SplashActivity::class), SetupArguments(9) as (ScopeDSL.() -> Unit))
                // factory builds a fresh SplashStartup on every lookup, so it holds no state
                // between uses.
                module.factory<SplashStartup>(definition = DefinitionLambda(20) as Definition<SplashStartup>)
                // Unlike the splash-scoped component, one preferences manager serves every
                // SplashActivity instance for the container's lifetime.
                module.single<SplashActivityPreferencesManager>(
                    definition = DefinitionLambda(21) as Definition<SplashActivityPreferencesManager>
                )
                module.single<SplashSettings>(definition = DefinitionLambda(22) as Definition<SplashSettings>)
                // Branch 10 fills this scope with one LinkScopedComponent per LinkHandlingActivity
                // scope.
                module.scope(TypeQualifier(LinkHandlingActivity::class), SetupArguments(10) as (ScopeDSL.() -> Unit))
                // The link handler is container-wide, while each LinkHandlingActivity scope keeps
                // its own LinkScopedComponent from branch 10.
                module.single<LinkHandler>(definition = ModuleDefinitionLambda(2, 12) as Definition<LinkHandler>)
                Unit
            }
            9 -> {
                val scope = input as ScopeDSL
                // One SplashScopedComponent per SplashActivity scope instance.
                scope.scoped<SplashScopedComponent>(
                    definition = DefinitionLambda(23) as Definition<SplashScopedComponent>
                )
                Unit
            }
            10 -> {
                val scope = input as ScopeDSL
                // One LinkScopedComponent per LinkHandlingActivity scope, released when that scope
                // closes.
                scope.scoped<LinkScopedComponent>(
                    definition = DefinitionLambda(24) as Definition<LinkScopedComponent>
                )
                Unit
            }
            11 -> {
                val module = input as Module
                // Branch 12 registers both support components in this activity scope, so they are
                // created and dropped together with it.
                module.scope(TypeQualifier(ZendeskActivity::class), SetupArguments(12) as (ScopeDSL.() -> Unit))
                Unit
            }
            12 -> {
                val scope = input as ScopeDSL
                // Each support component resolves to one instance per ZendeskActivity scope.
                scope.scoped<SupportComponent>(definition = DefinitionLambda(25) as Definition<SupportComponent>)
                scope.scoped<SupportChatComponent>(
                    definition = DefinitionLambda(26) as Definition<SupportChatComponent>
                )
                Unit
            }
            13 -> {
                // Example of the three settings below: {"a":1,"x":2} decodes into a class that has
                // only a. "a":null for a non-null a that defaults to 0 yields 0. A null property
                // is not written when encoding.
                val builder = input as JsonBuilder
                // Extra fields in a payload are skipped rather than failing decoding.
                builder.ignoreUnknownKeys = true
                // A null for a non-null property, or an unknown enum value, falls back to the
                // property's default value.
                builder.coerceInputValues = true
                // Null properties are left out when encoding. Missing nullable properties decode
                // as null.
                builder.explicitNulls = false
                Unit
            }
            14 -> {
                // Event-stream request defaults: Accept text/event-stream, no caching and a
                // kept-alive connection, applied to the client of branch 21.
                val builder = input as DefaultRequest.DefaultRequestBuilder
                builder.header(HttpHeaders.Accept, ContentType.Text.EventStream)
                // NoCache(null) sends a bare "no-cache" with no field list, so intermediaries
                // revalidate instead of serving a stored stream.
                builder.header(HttpHeaders.CacheControl, CacheControl.NoCache(null))
                builder.header(HttpHeaders.Connection, "keep-alive")
                Unit
            }
            15 -> {
                // Only the whole-request timeout is set; connect and socket timeouts are left
                // unset here.
                val configuration = input as HttpTimeout.HttpTimeoutCapabilityConfiguration
                // Long.MAX_VALUE means a request never times out. The same client asks for an
                // event stream with keep-alive, so the response can stay open indefinitely.
                configuration.requestTimeoutMillis = Long.MAX_VALUE
                Unit
            }
            16 -> {
                // JSON negotiation with the shared HttpJson.json instance, used both for request
                // bodies and for decoding responses.
                val config = input as ContentNegotiation.Config
                config.json(HttpJson.json)
                Unit
            }
            17 -> {
                val config = input as Logging.Config
                // Every client that installs Logging through this branch gets its own new
                // HttpLogger instance.
                config.logger = HttpLogger()
                // INFO logs request and response lines only, without headers or bodies.
                config.level = LogLevel.INFO
                Unit
            }
            18 -> {
                val config = input as ContentNegotiation.Config
                // protobuf() with no arguments uses the default ProtoBuf format for the
                // application/protobuf content type.
                config.protobuf()
                Unit
            }
            19 -> {
                // Example: a subclass with serial name Circle encodes as {"class_type":"Circle",
                // ...}, and decoding reads that key to pick the subclass.
                val builder = input as JsonBuilder
                // Polymorphic payloads carry the subclass name under "class_type" instead of the
                // default "type" key. Both sides must agree on this key.
                builder.classDiscriminator = "class_type"
                Unit
            }
            20 -> {
                // Plain client: logging only, with no content negotiation, default headers or
                // timeout changes.
                val config = input as HttpClientConfig<*>
                // Every client configuration here uses branch 17, so all of them log at INFO with
                // HttpLogger.
                config.install(Logging, SetupArguments(17) as (Logging.Config.() -> Unit))
                Unit
            }
            21 -> {
                // Event-stream client: logging, the stream headers of branch 14 and the unlimited
                // request timeout of branch 15.
                val config = input as HttpClientConfig<*>
                config.install(Logging, SetupArguments(17) as (Logging.Config.() -> Unit))
                // Headers set through defaultRequest go on every request this client sends, unless
                // a request sets the same header itself.
                config.defaultRequest(SetupArguments(14) as (DefaultRequest.DefaultRequestBuilder.() -> Unit))
                // The timeout set up by branch 15 applies to every request this client sends.
                config.install(
                    HttpTimeout,
                    SetupArguments(15) as (HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
                )
                Unit
            }
            22 -> {
                // JSON client: logging plus the content negotiation of branch 16.
                val config = input as HttpClientConfig<*>
                config.install(Logging, SetupArguments(17) as (Logging.Config.() -> Unit))
                config.install(ContentNegotiation, SetupArguments(16) as (ContentNegotiation.Config.() -> Unit))
                Unit
            }
            23 -> {
                // Protobuf client: logging plus the content negotiation of branch 18; it shares no
                // JSON setup with branch 22.
                val config = input as HttpClientConfig<*>
                config.install(Logging, SetupArguments(17) as (Logging.Config.() -> Unit))
                config.install(ContentNegotiation, SetupArguments(18) as (ContentNegotiation.Config.() -> Unit))
                Unit
            }
            24 -> {
                // Registration order does not matter to Koin lookups. Each type resolves through
                // its own definition, and no definition case number is used for two different
                // types in this class.
                val module = input as Module
                // Every type in this module is a factory, so each injection point gets its own
                // instance.
                module.factory<Interactor>(definition = ModuleDefinitionLambda(2, 20) as Definition<Interactor>)
                // DefinitionLambda cases 27 to 29 continue the numbering of cases 18 to 26 used
                // for the scoped and splash types above.
                module.factory<Mapper>(definition = DefinitionLambda(27) as Definition<Mapper>)
                module.factory<Formatter>(definition = DefinitionLambda(28) as Definition<Formatter>)
                module.factory<Validator>(definition = DefinitionLambda(29) as Definition<Validator>)
                module.factory<Converter>(definition = ModuleDefinitionLambda(2, 13) as Definition<Converter>)
                // BindingDefinitionLambda cases 0 and 1 are passed here; its cases 2 to 7 go to
                // branches 25 to 27.
                module.factory<Provider>(definition = BindingDefinitionLambda(0) as Definition<Provider>)
                module.factory<Resolver>(definition = BindingDefinitionLambda(1) as Definition<Resolver>)
                module.factory<ViewBuilder>(definition = ModuleDefinitionLambda(2, 14) as Definition<ViewBuilder>)
                module.factory<Handler>(definition = ModuleDefinitionLambda(2, 15) as Definition<Handler>)
                module.factory<ModelBuilder>(definition = ModuleDefinitionLambda(2, 16) as Definition<ModelBuilder>)
                module.factory<Parser>(definition = ModuleDefinitionLambda(2, 17) as Definition<Parser>)
                module.factory<Repository>(definition = ModuleDefinitionLambda(2, 18) as Definition<Repository>)
                module.factory<CachedRepository>(
                    definition = ModuleDefinitionLambda(2, 19) as Definition<CachedRepository>
                )
                Unit
            }
            25 -> {
                // Container-wide singletons, each built on first lookup and then shared by every
                // component that asks for it.
                val module = input as Module
                module.single<ClientManager>(definition = ModuleDefinitionLambda(2, 27) as Definition<ClientManager>)
                // bind adds DataSourceContract as a second lookup type for this single, so both
                // types yield the same DataSource.
                module.single<DataSource>(
                    definition = ModuleDefinitionLambda(2, 28) as Definition<DataSource>
                ) bind DataSourceContract::class
                module.single<ConfigManager>(definition = BindingDefinitionLambda(2) as Definition<ConfigManager>)
                module.single<PrimaryService>(definition = ModuleDefinitionLambda(2, 29) as Definition<PrimaryService>)
                // ServiceDefinitionLambda cases 0 to 5, one per service type, all registered as
                // singles.
                module.single<SessionService>(definition = ServiceDefinitionLambda(2, 0) as Definition<SessionService>)
                module.single<StatusService>(definition = ServiceDefinitionLambda(2, 1) as Definition<StatusService>)
                module.single<CacheService>(definition = ServiceDefinitionLambda(2, 2) as Definition<CacheService>)
                module.single<SettingsService>(
                    definition = ServiceDefinitionLambda(2, 3) as Definition<SettingsService>
                )
                module.single<AccountService>(definition = ServiceDefinitionLambda(2, 4) as Definition<AccountService>)
                module.single<EventService>(definition = ServiceDefinitionLambda(2, 5) as Definition<EventService>)
                module.single<Tracker>(definition = ModuleDefinitionLambda(2, 21) as Definition<Tracker>)
                module.single<SessionManager>(definition = ModuleDefinitionLambda(2, 22) as Definition<SessionManager>)
                module.single<Notifier>(definition = ModuleDefinitionLambda(2, 23) as Definition<Notifier>)
                module.single<Store>(definition = ModuleDefinitionLambda(2, 24) as Definition<Store>)
                // StreamManagerContract likewise resolves to this same StreamManager single.
                module.single<StreamManager>(
                    definition = ModuleDefinitionLambda(2, 25) as Definition<StreamManager>
                ) bind StreamManagerContract::class
                // Each ScreenView scope gets its own Navigator, ScreenService and DisplayService
                // from branch 26.
                module.scope(TypeQualifier(ScreenView::class), SetupArguments(26) as (ScopeDSL.() -> Unit))
                // OverlayView scopes hold only the overlay presenter from branch 27, so they get
                // no Navigator, ScreenService or DisplayService.
                module.scope(TypeQualifier(OverlayView::class), SetupArguments(27) as (ScopeDSL.() -> Unit))
                module.single<Analytics>(definition = ModuleDefinitionLambda(2, 26) as Definition<Analytics>)
                Unit
            }
            26 -> {
                // Body of each ScreenView scope; its scoped entries live until that scope closes.
                val scope = input as ScopeDSL
                // A new presenter is built on every lookup, even inside the same scope. It is also
                // resolvable as ScreenPresenterContract.
                scope.factory<ScreenPresenter>(
                    definition = BindingDefinitionLambda(3) as Definition<ScreenPresenter>
                ) bind ScreenPresenterContract::class
                // scoped keeps one Navigator per ScreenView scope, so presenters resolved in that
                // scope share it.
                scope.scoped<Navigator>(definition = BindingDefinitionLambda(4) as Definition<Navigator>)
                // Like the Navigator, there is one ScreenService and one DisplayService per
                // ScreenView scope, dropped when the scope closes.
                scope.scoped<ScreenService>(definition = BindingDefinitionLambda(5) as Definition<ScreenService>)
                scope.scoped<DisplayService>(definition = BindingDefinitionLambda(6) as Definition<DisplayService>)
                Unit
            }
            27 -> {
                val scope = input as ScopeDSL
                // The overlay presenter is a per-lookup factory, also exposed as
                // OverlayPresenterContract.
                scope.factory<OverlayPresenter>(
                    definition = BindingDefinitionLambda(7) as Definition<OverlayPresenter>
                ) bind OverlayPresenterContract::class
                Unit
            }
            28 -> {
                // Example: {isLoading=false, error=E} becomes {isLoading=true, error=null}.
                val state = input as AccountLockedState
                // Starting a load clears any earlier error, so a stale error is not shown during
                // the new attempt.
                state.copy(isLoading = true, error = null)
            }
            else -> {
                // Reached for id 29 and every other unmatched id, negatives included;
                // {isLoading=true, error=E} becomes {isLoading=false, error=E}.
                val state = input as AccountLockedState
                // Only the loading flag is reset here, so an error set elsewhere survives.
                state.copy(isLoading = false)
            }
        }
    }
}
