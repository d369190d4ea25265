/*
 * Holds a source, a current config and an API. updateConfig is the entry point: it stores a config
 * and, when canHandle says the config differs, calls execute to build an API. Subclasses override
 * execute and keep the result with setApi. logEvent runs AnalyticsEventTask kind 0 with this
 * tracker.
 */
package tracking

import android.os.Bundle
import app.analytics.AnalyticsEventTask
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable

/**
 * Works through a delegate, the [source] it was made with: the app's analytics tracker sends its events through the
 * SDK tracker it was given. As an API provider, made with a Gson, it holds the API that [execute] makes for the
 * config [updateConfig] takes, where [canHandle] says the config needs a new one.
 */
open class AnalyticsTracker(val source: Any?) {

    val delegate: Any? get() = source

    /**
     * Null until the first updateConfig runs; after that it is the last config given, even when no
     * API was rebuilt.
     */
    private var config: Any? = null
    /**
     * Null until setApi is called.
     */
    private var api: Any? = null

    /** Sends the event [name] with [params] through the delegate. */
    fun logEvent(name: String, params: Bundle?) = AnalyticsEventTask(this, name, params, 0).invoke()

    /** The Gson of the provider's API: the one it was made with. */
    open fun createGson(): Gson = source as Gson

    /** Makes the API for the config [call] and keeps it with [setApi]; a plain tracker makes none. */
    open fun execute(call: Any?): Completable = Completable.complete()

    /** Whether the config [call] needs a new API: one other than the current config. */
    open fun canHandle(call: Any?): Boolean = call != config

    /** The current API; none until one is made. */
    fun snapshot(): Any? = api

    fun currentConfig(): Any? = config

    fun setApi(api: Any) {
        this.api = api
    }

    /** Takes [config], with a new API made for it where it needs one. */
    fun updateConfig(config: Any): Completable = Completable.defer {
        // Runs only when the Completable is subscribed, as defer delays it. canHandle must run
        // before config is overwritten because it compares against the old one; e.g. the same
        // config twice gives false the second time, and the second call completes without execute.
        val recreate = canHandle(config)
        this.config = config
        if (recreate) execute(config) else Completable.complete()
    }
}
