// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (served by Google's Maven, not Maven Central):
// the resolver that attaches a completer, and the completer. Only the members the app calls.
package androidx.concurrent.futures

object CallbackToFutureAdapter {

    /**
     * Has no set or setException, unlike AndroidX.
     */
    class Completer<T>

    fun interface Resolver<T> {
        fun attachCompleter(completer: Completer<T>): Any?
    }
}
