/*
 * Each load makes one GET for the signed-in user, wraps the answer in an InboxPage bound to this
 * repository, and pushes it into a BehaviorSubject that remoteInboxMessages exposes. markRead
 * posts the ids and discards the answer. Both calls block, so the caller chooses the thread.
 */
package app.inbox.data

import account.DefaultUserManager
import com.google.gson.JsonObject
import http.BackendCalls
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The signed-in user's inbox on the backend: [remoteInboxMessages] gives the last page loaded, and each that
 * [load] brings after it.
 */
class InboxRepository(private val calls: BackendCalls, private val userManager: DefaultUserManager) {

    /**
     * Mirrors the shape of the response body, and only its messages list is read.
     */
    private class Answer(val messages: List<InboxMessage>)

    /**
     * Replays the latest page to each new subscriber, while subscribers that arrive before the
     * first successful load receive nothing until one arrives.
     */
    private val pages = BehaviorSubject.create<InboxPage>()

    val messageMapper = InboxMessageMapper()

    val remoteInboxMessages: Observable<InboxPage>
        get() = pages

    /** Loads the inbox, on the caller's thread. */
    fun load() {
        val answer = calls.call("GET", "inbox", null, userManager.userId(), Answer::class.java)
        // Reached only when the call returns, so if it throws no page is pushed and subscribers
        // keep the previous page.
        pages.onNext(InboxPage(answer.messages, this))
    }

    /** Marks the messages [ids] read, on the caller's thread. */
    fun markRead(ids: List<String>) {
        calls.call("POST", "inbox/read", mapOf("ids" to ids), userManager.userId(), JsonObject::class.java)
    }
}
