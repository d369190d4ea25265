/*
 * Connector state is shared through mutable static companion fields that start null, and
 * pushModule's close resets instance and settings. Each connector holds its context only through a
 * WeakReference, so contextRef reads null once that context is collected.
 */
package settings

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The push SDK's connection for the app: one [instance] at a time, made for a context, and the [settings] it is
 * configured with. The contexts are held weakly.
 */
class PushConnector(context: Context) {

    @JvmField
    val contextRef: WeakReference<Context> = WeakReference(context)

    companion object {
        @JvmField
        var instance: PushConnector? = null

        @JvmField
        var settings: PushSettings? = null

        @JvmField
        var applicationContextRef: WeakReference<Context>? = null

        /** The application context that the location updates were last started with. */
        @JvmField
        var appContext: WeakReference<Context>? = null
    }
}
