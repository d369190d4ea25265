/*
 * One class stands in for many callback, loader, encoder and Rx interfaces, and the integer kind
 * fixed at construction picks the behaviour of each call. The target field holds the one
 * collaborator that a call casts to and delegates to, so a call made on an instance whose target
 * has another type fails at the cast. Methods such as accept, apply, buildLoader and the two inbox
 * callbacks switch on kind. All other methods assume a single target type whatever the kind. Kind
 * and target are the only state, and the secondary constructors fix common kind and target pairs.
 */
package app.dispatch2

import account.AccountConfig

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log

import base.BaseActivity
import base.ScreenNavigator

import boundary.BoundaryCasts

import bytepool.PooledArrays

import callbacks.IndexedCallback

import collectionutil.ListBuilders
import collectionutil.ListHelpers
import collectionutil.MapHelpers

import com.bumptech.glide.load.data.LocalUriFetcher
import com.google.android.gms.common.ConnectionResult
import com.google.crypto.tink.shaded.protobuf.U_2
import com.launchdarkly.logging.LDLogLevel
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.norrivia.user.feature.notification.model.TorneTecArgsData
import com.norrivia.user.feature.notification.model.TorneTecPageType
import com.norrivia.user.navigation.UserScreenType
import com.norrivia.user.navigation.model.UserBonusScreenType

import conditional.ConditionalUtils

import config.PlatformConfig

import eligibility.EligibilityPresenter
import eligibilitymodel.EligibilityInput

import encoder.DataEncoder
import encoder.EncodeOptions

import errors.FlaggedError

import app.subject.FeatureFlagResult
import featureflag.SuccessStatus

import formatting.ValueFormat

import gmsapi.ClientHolder
import gmsapi.CompositeConnection
import gmsapi.ConnectionEventListener

import gmsclient.ClientConnectionCallbacks
import gmsclient.ClientConnectionState

import gmsinternal.ConnectionHandler

import http.BodyConverter
import http.HttpResponse

import ie.imobile.extremepush.api.model.InboxMessage

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlin.concurrent.withLock

import launch.LaunchController

import ldlog.LevelLogger

import logutil.LogFormat

import modelloader.AssetFetcherFactory
import modelloader.CachedModels
import modelloader.LoaderFactory
import modelloader.LoaderRegistry
import modelloader.ModelLoader
import modelloader.SourceModelLoader
import modelloader.UriFetcherFactory
import modelloader.UriModelLoader

import okhttp3.ResponseBody

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import profileimage.ProfileImage
import profileinput.ProfileInput
import app.profile.ProfileMapper

import pushinbox.AppPrefs
import pushinbox.InboxAdapter
import pushinbox.ListCallback
import pushinbox.ResponseCallback

import pushlog.InboxBus
import pushlog.Log2

import reactive.DepositSingle
import reactive.CallResultObserver

import rxadapter.DepositFlow
import rxadapter.ResultEvent

import rxerrors.FatalErrors

import rxexceptions.CombinedException

import rxops.RetryingStream

import screen.MapperFunction
import screen.ScreenFragment
import screen.ScreenPresenter
import screen.ScreenUiState

import sse.RetryPolicy
import sse.RxSse

import textio.CharsetReader

import urlloader.UrlModelLoader

import userupdate.UpdateUserCallback

import userutil.UserUtils

import usermenu.MenuItem
import usermenu.UserMenuFooter
import usermenu.UserMenuInput
import usermenu.UserMenuUiState

import usermenumapper.MenuItemFactory
import usermenumapper.UserMenuMapper

import webkitbridge.WebViewProviderAccess

/**
 * Every interface method reads target through an unchecked `as` cast, so the pairing of kind and
 * target decides which of these methods can be called on a given instance.
 */
class DispatchAdapter(val kind: Int, var target: Any?) :
    Function<Any, Any>, CallResultObserver, ClientConnectionState, ConnectionEventListener, Consumer<Any>,
    ClientConnectionCallbacks, WebViewProviderAccess, ListCallback, ResponseCallback, BodyConverter,
    Predicate<Any>, LoaderFactory, AssetFetcherFactory, DataEncoder, UriFetcherFactory {

    /**
     * The flag is never read and target starts as null; only the kind 16 inbox branches cast
     * target to a nullable type and so tolerate this.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * A ValueFormat target is always paired with kind 11.
     */
    constructor(format: ValueFormat) : this(11, format)

    /**
     * The target is chosen from the kind. For example, 29 builds an inner DispatchAdapter(25),
     * which itself holds CachedModels(500L), and that nesting is what buildLoader's fallback
     * branch expects. Any kind other than 25 or 29 gets a Handler on the main looper.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            25 -> CachedModels(500L)
            29 -> DispatchAdapter(25)
            else -> Handler(Looper.getMainLooper())
        }
    )

    /**
     * Kind 22 wraps the stream in a UTF-8 CharsetReader as its target.
     */
    constructor(stream: InputStream) : this(22, CharsetReader(stream, Charsets.UTF_8))

    /**
     * Kind 24 passes this as the fetcher factory, so openAssetFetcher serves its loader. Kind 28
     * does the same through openDataFetcher. Kind 26 first asks the registry for a Uri to
     * ParcelFileDescriptor loader and wraps it with the Resources target. Every other kind needs a
     * DispatchAdapter target, as kind 29 has.
     */
    override fun buildLoader(registry: LoaderRegistry): ModelLoader = when (kind) {
        24 -> SourceModelLoader(target as AssetManager, 0, this)
        26 -> {
            val loader = registry.build(Uri::class.java, ParcelFileDescriptor::class.java)
            SourceModelLoader(target as Resources, loader)
        }
        28 -> UriModelLoader(this)
        else -> UrlModelLoader(target as DispatchAdapter)
    }

    /**
     * Kind 7 renders an error on the presenter's fragment, and every other kind treats the value
     * as a language code for an activity.
     */
    override fun accept(value: Any) {
        when (kind) {
            7 -> {
                val error = value as Throwable
                val view = (target as ScreenPresenter).view()
                // The flag is true only for a FlaggedError whose isFlagged is set, and any other
                // Throwable renders unflagged.
                val isFlaggedError = error is FlaggedError
                val flaggedError = if (isFlaggedError) error else null
                val flagged = flaggedError != null && flaggedError.isFlagged
                val fragment = view as ScreenFragment
                // The shown message comes from the fragment's current ui state and is null when
                // there is none; the Throwable's own message is not passed on.
                val state = fragment.uiState as ScreenUiState?
                fragment.renderError(state?.message, flagged)
            }
            else -> {
                val languageCode = value as String
                val activity = target as BaseActivity
                // The code is stored before recreate() so that it is already set when the activity
                // is rebuilt.
                activity.languageCode = languageCode
                activity.recreate()
            }
        }
    }

    /**
     * Each branch maps one input to an output object or stream, and the else branch covers any
     * kind not listed.
     */
    override fun apply(value: Any): Any = when (kind) {
        1 -> {
            val input = value as UserMenuInput
            val mapper = target as UserMenuMapper
            // The image factory is passed to ifTrue with the negated active flag, while the footer
            // below uses the flag itself, so image and footer are gated in opposite ways.
            val image = ConditionalUtils.ifTrue(!input.user.isActive(), MenuItemFactory(mapper, input, 0)) as ProfileImage?
            val user = input.user
            // When displayName returns null, the localized guest label is used instead.
            val name: CharSequence = UserUtils.displayName(user) ?: mapper.localized("account.guest")

            val config = input.config
            val featureEnabled = config.featureEnabled
            // There are four fixed slots, and slots 1 and 3 come from ifTrue on extraItemsEnabled
            // and may be null.
            val items = arrayOfNulls<MenuItem>(4)
            items[0] = MenuItem(
                iconId = 2131232519,
                titleText = mapper.localized("navigation_label_notifications"),
                counterText = input.counts.let {
                    (it.inboxCount + it.notificationCount).takeIf { count -> count > 0 }?.toString()
                },
                screenType = UserScreenType.NOTIFICATIONS_HUB,
                screenArgs = TorneTecArgsData(TorneTecPageType.USER_INBOX),
            )

            // Factory index 1 feeds slot 1, index 2 feeds slot 3 and index 0 feeds the profile
            // image.
            val factory = MenuItemFactory(mapper, input, 1)
            val extraItemsEnabled = config.extraItemsEnabled
            items[1] = ConditionalUtils.ifTrue(extraItemsEnabled, factory) as MenuItem?
            items[2] = MenuItem(
                iconId = 2131231448,
                titleText = mapper.localized("bonus_comms.promotion_hub_title"),
                screenType = UserBonusScreenType.BONUS_PAGER,
            )
            items[3] = ConditionalUtils.ifTrue(extraItemsEnabled, MenuItemFactory(mapper, input, 2)) as MenuItem?

            val list = ListBuilders.toArrayList(items)
            val footer = ConditionalUtils.ifTrue(user.isActive(), MapperFunction(6, mapper)) as UserMenuFooter?

            UserMenuUiState(image, name, featureEnabled, list, footer)
        }
        2 -> {
            val input = value as ProfileInput
            (target as ProfileMapper).map(input)
        }
        // The value must be a Pair of an RxSse and a PlatformConfig, in that order.
        6 -> {
            val pair = value as Pair<*, *>
            val rxSse = pair.first as RxSse
            val platformConfig = pair.second as PlatformConfig
            val baseUrl = platformConfig.baseUrl
            val countryCode = platformConfig.countryCode
            val fixedPath = "api/[COUNTRY_PLACEHOLDER]/pragmatic/v2/bingo/stream".replace(
                "[COUNTRY_PLACEHOLDER]",
                countryCode ?: ""
            )
            val url = U_2.o(baseUrl, fixedPath)
            val stream = rxSse.connect(url, MapHelpers.emptyMap())
            val retryPolicy = RetryPolicy(25L, 1)
            // The SSE stream is wrapped for retries before being adapted into a DepositFlow of
            // kind 4.
            val retryingStream = RetryingStream(stream, retryPolicy, 1)
            DepositFlow(4, retryingStream)
        }
        // The presenter's own args are combined with the incoming account config before mapping.
        8 -> {
            val accountConfig = value as AccountConfig
            val presenter = target as EligibilityPresenter
            val mapper = presenter.mapper
            val argsData = presenter.argsData
            val input = EligibilityInput(argsData, accountConfig)
            mapper.map(input)
        }
        else -> {
            val result = value as FeatureFlagResult<*>
            // A successful flag result is passed straight through as a single.
            if (result.status is SuccessStatus) {
                DepositSingle.of(result)
            } else {
                val controller = target as LaunchController
                val readiness = controller.environment.ready
                // Otherwise the environment's readiness is delayed by one second on the
                // computation scheduler and handed on with an IndexedCallback of kind 7 bound to
                // the controller.
                val delayed = readiness.delayBy(1L, TimeUnit.SECONDS, Schedulers.computation())
                val callback = IndexedCallback(7, controller)
                io.reactivex.rxjava3.internal.operators.single.e_2(delayed, 1, callback)
            }
        }
    }

    /**
     * On any other kind, a failure always posts an InboxMessage with null content on the shared
     * bus.
     */
    override fun onInboxFailure(
        statusCode: Int,
        responseString: String?,
        throwable: Throwable?,
    ) {
        when (kind) {
            16 -> {
                // A null body becomes "" so that the log text never reads "null".
                val response = responseString ?: ""
                Log2.debug(
                    "Update user response",
                    "Failed to retrieve device config$response"
                )
                if (target as UpdateUserCallback? != null) {
                    try {
                        JSONObject(response)
                    } catch (e: JSONException) {
                        JSONObject()
                    }
                }
            }
            else -> {
                Log2.debug("InboxResponseHandler", "Failed to retrieve inbox: ")
                InboxBus.instance().post(InboxMessage(null))
            }
        }
    }

    override fun onInboxResponse(
        statusCode: Int,
        responseString: String?,
    ) {
        // Kind 16 reports an update result, and any other kind handles an inbox response for a
        // weakly held Context.
        when (kind) {
            16 -> {
                val response = responseString ?: ""
                Log2.debug("Update user response", response)
                val callback = target as UpdateUserCallback?
                if (callback != null) {
                    // onUpdated fires only when the body parses as a JSON object. An empty body ""
                    // throws JSONException, so the callback is skipped.
                    try {
                        JSONObject(response)
                        callback.onUpdated()
                    } catch (e: JSONException) {
                        // a response that is not JSON is ignored
                    }
                }
            }
            else -> {
                // The context is held weakly; once it is collected, or when the body is empty,
                // nothing is posted at all, unlike the failure path.
                @Suppress("UNCHECKED_CAST")
                val context = (target as WeakReference<Context>).get()
                LogFormat.debugConcat("Caught response: ", responseString, "InboxResponseHandler")

                if (context != null && !TextUtils.isEmpty(responseString)) {
                    // html starts empty, so a parse error anywhere below leads to a null-content
                    // message.
                    var html: String? = ""
                    try {
                        val json = JSONObject(responseString!!)
                        // A missing max_age defaults to -1, and only a value above zero is stored,
                        // so 0 and absent values leave the interval unchanged.
                        val maxAge = json.optLong("max_age", -1L)

                        if (maxAge > 0L && AppPrefs.isAvailable(context)) {
                            // Each setting uses its own editor, and apply() writes it
                            // asynchronously.
                            val edit = AppPrefs.securePrefs(context).edit()
                            edit.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", maxAge)
                            edit.apply()
                        }

                        // A missing base_url gives null, which TextUtils.isEmpty treats as empty,
                        // so no URL is stored.
                        val baseUrl = json.optString("base_url", null)
                        if (!TextUtils.isEmpty(baseUrl) && AppPrefs.isAvailable(context)) {
                            val edit = AppPrefs.securePrefs(context).edit()
                            edit.putString("SHARED_INBOX_URL", baseUrl)
                            edit.apply()
                        }

                        // html is read last, so an exception in an earlier step leaves it as "".
                        html = json.optString("html", "")
                    } catch (e: JSONException) {
                        Log2.error("c", e)
                    } catch (e: NullPointerException) {
                        Log2.error("c", e)
                    }

                    // Listeners receive the html only when it is non-empty, and otherwise a
                    // message with null content.
                    if (!TextUtils.isEmpty(html)) {
                        InboxBus.instance().post(InboxMessage(html))
                    } else {
                        InboxBus.instance().post(InboxMessage(null))
                    }
                }
            }
        }
    }

    override fun test(t: Any): Boolean {
        // This is true only for a non-empty list whose picked element, cast to a Pair, does not
        // match the navigator. An empty list short-circuits before pickElement is called.
        return (!(t as List<*>).isEmpty() && !(target as ScreenNavigator).matches(ListHelpers.pickElement(t) as Pair<*, *>))
    }

    /**
     * This serves the kind 24 loader, which was given this as its factory.
     */
    override fun openAssetFetcher(
        assetManager: AssetManager,
        str: String,
    ): com.bumptech.glide.load.data.DataFetcher = com.bumptech.glide.load.data.AssetPathFetcher(assetManager, str, 1)

    /**
     * The target must be a ContentResolver for this fetcher.
     */
    override fun openDataFetcher(uri: Uri): com.bumptech.glide.load.data.DataFetcher =
        LocalUriFetcher(1, uri, target as ContentResolver)

    /**
     * Everything runs under the connection's lock. For the first suspension, when localResult
     * exists and i() returns true, the method only marks suspendPending and notifies callbacks
     * directly. A second call then finds the flag set, clears it and goes through
     * dispatchSuspension. Each other case also clears the flag and dispatches.
     */
    override fun handleConnectionSuspended(cause: Int, flag: Boolean) {
        val connection = target as CompositeConnection
        connection.lock.withLock {
            if (!connection.suspendPending) {
                val localResult = connection.localResult
                if (localResult != null && localResult.i()) {
                    connection.suspendPending = true
                    connection.callbacks.onConnectionSuspended(cause)
                    return@withLock
                }
            }
            connection.suspendPending = false
            CompositeConnection.dispatchSuspension(connection, cause, flag)
        }
    }

    override fun setConnectionResult(result: ConnectionResult) {
        val connection = target as CompositeConnection
        connection.lock.withLock {
            // The result is stored and evaluated under the same lock, so evaluateState sees it.
            connection.remoteResult = result
            CompositeConnection.evaluateState(connection)
        }
    }

    override fun storeConnectionHint(hint: Bundle?) {
        val connection = target as CompositeConnection
        connection.lock.withLock {
            // The first hint is kept as is and later hints are merged into it with putAll; a null
            // hint with nothing stored leaves the hint null.
            val storedHint = connection.connectionHint
            if (storedHint == null) {
                connection.connectionHint = hint
            } else if (hint != null) {
                storedHint.putAll(hint)
            }
            connection.remoteResult = ConnectionResult.e
            CompositeConnection.evaluateState(connection)
        }
    }

    /**
     * These helpers forward to a LevelLogger target at a fixed level each.
     */
    fun logError(key: String?, json: Serializable?) =
        (target as LevelLogger).logWithArg(LDLogLevel.ERROR, key, json)

    fun logWarn(message: String?) = (target as LevelLogger).logMessage(LDLogLevel.WARN, message)

    fun logInfo(message: String?) = (target as LevelLogger).logMessage(LDLogLevel.INFO, message)

    fun logDebug(message: Any?) = (target as LevelLogger).logMessage(LDLogLevel.DEBUG, message)

    /**
     * The arguments arrive as value then key and are passed on as key then value.
     */
    fun logDebugWith(value: Any?, key: String?) =
        (target as LevelLogger).logWithArg(LDLogLevel.DEBUG, key, value)

    fun logDebugFormat(format: String?, arg1: Any?, arg2: Any?) =
        (target as LevelLogger).logWithArgs(LDLogLevel.DEBUG, format, arg1, arg2)

    /**
     * handleConnected is always given a null bundle here.
     */
    override fun onConnected() = (target as ConnectionHandler).let { handler ->
        handler.handleConnected(null)
    }

    override fun onConnectionSuspended(cause: Int) =
        (target as ConnectionHandler).onConnectionSuspended(cause)

    override fun submitList(list: List<*>) =
        (target as InboxAdapter).update(list)

    /**
     * A holder with no client counts as not connected.
     */
    override fun isConnected(): Boolean = (target as ClientHolder).client?.isConnected() ?: false

    /**
     * The method copies the input stream to the file through a pooled 64 KiB buffer. It returns
     * true only after the whole copy and the first close succeed. The input stream is left open.
     */
    override fun encodeStreamToFile(
        obj: Any,
        file: File,
        options: EncodeOptions?,
    ): Boolean {
        val inputStream = obj as InputStream
        val pool = target as PooledArrays
        val byteArrayTarget = pool.obtain(65536, ByteArray::class.java) as ByteArray
        var fileOutputStream: FileOutputStream? = null
        var encodedSuccessfully: Boolean = false
        try {
            try {
                fileOutputStream = FileOutputStream(file)
                while (true) {
                    val bytesRead = inputStream.read(byteArrayTarget)
                    // read returns -1 only at end of stream, and a zero-length read writes nothing
                    // and loops.
                    if (bytesRead == -1) {
                        break
                    } else {
                        fileOutputStream.write(byteArrayTarget, 0, bytesRead)
                    }
                }
                fileOutputStream.close()
                encodedSuccessfully = true
            } catch (e: IOException) {
                // Level 3 equals Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
                }
            }
        } finally {
            try {
                // This close covers the case where the copy threw before the first close.
                if (fileOutputStream != null) {
                    fileOutputStream.close()
                }
            } catch (e: IOException) {
            }
            // The buffer goes back to the pool whether or not the copy succeeded.
            pool.release(byteArrayTarget)
        }
        return encodedSuccessfully
    }

    override fun supportedFeatures(): Array<String> =
        (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * The provider's statics object is converted with castTo into the requested boundary
     * interface; the converter below is converted the same way.
     */
    override fun getStatics(): StaticsBoundaryInterface =
        BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface =
        BoundaryCasts.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface

    /**
     * Only the presence of a response is checked. The presenter receives ResultEvent(0), not the
     * response itself.
     */
    override fun onNext(t: Any?) {
        if (t as HttpResponse? == null) {
            throw NullPointerException("response == null")
        }
        val event = ResultEvent(0)
        (target as CallResultObserver).onNext(event)
    }

    /**
     * A non-null error is passed on in the item: the presenter gets ResultEvent(0, e) and then onComplete().
     * Only a null error reaches presenter.onError, as the thrown NullPointerException. If that
     * call throws too, fatal errors are rethrown, others are reported together as a
     * CombinedException, and onComplete() is skipped.
     */
    override fun onError(e: Throwable?) {
        val presenter = target as CallResultObserver
        try {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            presenter.onNext(ResultEvent(0, e))
        } catch (e2: Throwable) {
            try {
                presenter.onError(e2)
            } catch (e3: Throwable) {
                FatalErrors.rethrowIfFatal(e3)
                RxJavaPlugins.onError(CombinedException(e2, e3))
            }
            return
        }
        presenter.onComplete()
    }

    override fun onComplete() = (target as CallResultObserver).onComplete()

    override fun onSubscribe(handle: Disposable) = (target as CallResultObserver).onSubscribe(handle)

    /**
     * The target ProtoAdapter decodes the body's source, and the body is closed in finally even
     * when decoding throws.
     */
    override fun decodeMessage(obj: Any): Message<*, *>? = (obj as ResponseBody).let { body ->
        try {
            (target as ProtoAdapter<*>).decode(body.source()) as Message<*, *>
        } finally {
            body.close()
        }
    }
}
