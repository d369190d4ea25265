/*
 * Feeds the analytics clients from four streams. track combines the latest config, data, user and
 * consent into a Quadruple and hands each one to a TaggedDispatcher that is given this manager, so
 * nothing is emitted until all four have produced a value. Push settings are applied to the
 * session through a TaskHandler, and user data is built by an ActionHandler.
 */
package analytics

import analyticsmodel.AnalyticsData
import android.content.Context
import app.account.SelectedPaymentMethod
import app.analytics.user.AnalyticsUserData
import app.auth.TaskHandler
import app.dispatch3.TaggedDispatcher
import app.handler.ActionHandler
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.norrivia.analytics.model.SessionSessionPushNotifications
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import session.SessionTracker
import tuple.Quadruple

/**
 * Keeps the analytics clients on the user and their consent: the sessions of [sessionTracker], Firebase and
 * AppsFlyer.
 */
class AnalyticsManager(val context: Context, val sessionTracker: SessionTracker) {

    /**
     * Null until something stores the install's analytics data.
     */
    var analyticsData: AnalyticsData? = null

    /**
     * Lazy, so the Firebase client is taken from the context only when its value is first read.
     */
    val firebaseClient = lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Also lazy: the AppsFlyer instance is fetched only when its value is first read.
     */
    val appsFlayerClient = lazy { AppsFlyerLib.getInstance() }

    /**
     * Created with the manager and kept for its whole life.
     */
    val session = AnalyticsSession()

    /** Keeps on the [session] whether the user receives push notifications. */
    fun setPushNotifications(value: SessionSessionPushNotifications) = TaskHandler(22, session).apply(value)

    /** The data of [user] that analytics events carry. */
    fun userData(user: SelectedPaymentMethod) = ActionHandler(7, null).apply(user) as AnalyticsUserData

    /** Updates the clients on each latest config, data, user and statistics consent. */
    fun track(configs: Observable<*>, data: Observable<*>, users: Observable<*>, consents: Observable<Boolean>): Disposable =
        Observable.combineLatest(configs, data, users, consents) { config, values, user, consent -> Quadruple(config, values, user, consent) }
            .subscribe(TaggedDispatcher(3, this))
}
