/*
 * Builds and swaps the notifications API for a service config. createGson extends the source Gson
 * with a DateTime adapter, and execute returns a Completable that sets a new NotificationsApi.
 * canHandle accepts a config whose base URL differs from the current one.
 */
package app.user.flow

import com.google.crypto.tink.shaded.protobuf.U_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrivia.core.rest.DateTimeConverter
import io.reactivex.rxjava3.core.Completable
import kotlin.jvm.internal.Intrinsics
import network.OkHttpClientProvider
import org.joda.time.DateTime
import tracking.AnalyticsTracker

class ApiServiceFactory(
    val okHttpClientProvider: OkHttpClientProvider,
    gson: Gson,
) : AnalyticsTracker(gson) {
    override fun createGson(): Gson {
        val gson: Gson = source as Gson
        val builder: GsonBuilder = gson.newBuilder()
        val simpleDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        builder.registerTypeAdapter(
            DateTime::class.java,
            DateTimeConverter(simpleDateFormat)
        )
        return builder.create()
    }

    override fun execute(call: Any?): Completable {
        U_2.B(call)
        Intrinsics.checkNotNullParameter(call, "config")
        val client = okHttpClientProvider.client
        // The client is read now, but the api and its Gson are built on each subscription.
        return Completable.fromAction { setApi(NotificationsApi(client, createGson(), call as ServiceConfig)) }
    }

    override fun canHandle(call: Any?): Boolean {
        U_2.B(call)
        Intrinsics.checkNotNullParameter(call, "config")
        U_2.B(delegate)
        // With no current config the left side is null, so any non-null base URL is accepted.
        return (currentConfig() as ServiceConfig?)?.baseUrl != (call as ServiceConfig).baseUrl
    }
}
