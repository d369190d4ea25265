/*
 * Returns an array's first element and also stores it as target's latest; value must be a
 * non-empty Array and target a LaunchController.
 */
package callbacks

import launch.LaunchController
import reactive.Mapper

/** A zipper of one value, by [kind]: 7 takes the flags' result that [target]'s environment gave once ready. */
class IndexedCallback(private val kind: Int, private val target: Any) : Mapper<Any?, Any?> {
    override fun apply(value: Any?): Any? = (value as Array<*>)[0].also { (target as LaunchController).latest = it }
}
