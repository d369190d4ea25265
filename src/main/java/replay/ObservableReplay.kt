/*
 * Declares replay buffer types. A supplier returns a ReplayBuffer from call, and the unbounded
 * buffer is an ArrayList of untyped entries that grows past capacityHint.
 */
package replay

/**
 * The replay buffers of a replaying stream (RxJava keeps its own ones package-private).
 */
object ObservableReplay {

    /** The values a replaying stream keeps for its late subscribers. */
    interface ReplayBuffer<T>

    /** Makes the buffer of a replaying stream. */
    interface BufferSupplier<T> {
        fun call(): ReplayBuffer<T>
    }

    /** A buffer that keeps every value, with room for [capacityHint] at first. */
    class UnboundedReplayBuffer<T>(capacityHint: Int) : ArrayList<Any?>(capacityHint), ReplayBuffer<T>
}
