/*
 * Its stop delay, 5,000 ms or five seconds, feeds DepositPublishers.
 */
package depositconfig

/**
 * When the deposit publisher's shared flows run: until [stopTimeoutMillis] after their last subscriber leaves, and
 * their last value is kept for new subscribers.
 */
object PublisherConfig {
    const val stopTimeoutMillis = 5_000L
}
