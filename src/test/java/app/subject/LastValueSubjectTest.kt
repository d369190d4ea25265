/*
 * Checks the Koin-provided LastValueSubject. A value or error sent while no observer is live is
 * held and handed once to the next subscriber. Later values go only to live observers.
 */
package app.subject

import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LastValueSubjectTest {

    private val subject = GlobalContext.get().get<LastValueSubject>()

    @Test
    fun valuesGoToLiveObserversOrWaitOnceForTheNext() {
        subject.onNext("kept")
        // "kept" was sent with no observer, so this first subscriber gets it and the next one does
        // not.
        val late = subject.test()
        val live = subject.test()
        subject.onNext("live")

        late.assertValues("kept", "live")
        live.assertValues("live")
    }

    @Test
    fun anErrorWaitsOnceForTheNextObserverWhenNoneIsLive() {
        val error = IllegalStateException("offline")
        // Subscribing and disposing at once leaves no live observer when the error arrives.
        subject.test().dispose()
        subject.onError(error)

        subject.test().assertError(error)
        // The held error was used up by the previous observer, so this one sees nothing.
        subject.test().assertNoValues().assertNoErrors()
    }
}
