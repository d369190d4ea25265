/*
 * Forwards each message unchanged to the LaunchDarkly log channel. The three methods differ only
 * in how many format arguments they pass on.
 */
package ldlog

import com.launchdarkly.logging.LDLogAdapter
import com.launchdarkly.logging.LDLogLevel

/** Logs through [channel] at the level each call names. */
class LevelLogger(private val channel: LDLogAdapter.Channel) {
    fun logMessage(level: LDLogLevel, message: Any?) = channel.log(level, message)
    fun logWithArg(level: LDLogLevel, format: String?, arg: Any?) = channel.log(level, format, arg)
    fun logWithArgs(level: LDLogLevel, format: String?, arg1: Any?, arg2: Any?) = channel.log(level, format, arg1, arg2)
}
