/*
 * Holds the analytics Koin modules as properties of one object.
 */
package analyticsdi

import org.koin.dsl.module

object AnalyticsModules {

    /** The analytics core that the analytics module includes; the code declares nothing in it. */
    val coreModule = module { }
}
