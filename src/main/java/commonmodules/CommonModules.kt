/*
 * Holds an empty Koin module that declares no definitions.
 */
package commonmodules

import org.koin.dsl.module

object CommonModules {

    val module = module { }
}
