/*
 * Subscribes to an SseEvent stream through a dispatcher and exposes user events on a
 * PublishSubject, which replays nothing. The Gson instance comes from Koin with the userDataGson
 * qualifier, fetched lazily on first use.
 */
package sse

import app.dispatch3.TaggedDispatcher
import com.google.gson.Gson
import com.norrivia.user.data.account.userDataGson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.mp.KoinPlatform

/**
 * The user's SSE stream: each server-sent event is read with the user-data [gson] into a [UserSseEvent] on [events];
 * [lastEventTime] is when the last one came, in seconds.
 */
class UserSseManager(val gson: Lazy<Gson> = lazy { KoinPlatform.getKoin().get<Gson>(userDataGson) }) {

    var lastEventTime = 0L

    val events: PublishSubject<UserSseEvent> = PublishSubject.create()

    // The caller owns the returned Disposable and disposes it to stop listening.
    fun listen(stream: Observable<SseEvent>): Disposable = stream.subscribe(TaggedDispatcher(24, this))
}
