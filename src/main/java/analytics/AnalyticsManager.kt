package analytics

import analyticsmodel.AnalyticsData
import android.content.Context
import app.dispatch3.TaggedDispatcher
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import session.SessionTracker
import tuple.Quadruple

/**
 * Keeps the analytics clients on the user and their consent: the sessions of [sessionTracker], Firebase and
 * AppsFlyer.
 */
class AnalyticsManager(val context: Context, val sessionTracker: SessionTracker) {

    var analyticsData: AnalyticsData? = null

    val firebaseClient = lazy { FirebaseAnalytics.getInstance(context) }

    val appsFlayerClient = lazy { AppsFlyerLib.getInstance() }

    /** Updates the clients on each latest config, data, user and statistics consent. */
    fun track(configs: Observable<*>, data: Observable<*>, users: Observable<*>, consents: Observable<Boolean>): Disposable =
        Observable.combineLatest(configs, data, users, consents) { config, values, user, consent -> Quadruple(config, values, user, consent) }
            .subscribe(TaggedDispatcher(3, this))
}
