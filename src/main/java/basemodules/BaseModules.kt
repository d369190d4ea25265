/*
 * Holds an empty Koin module, so loading it adds no definitions.
 */
package basemodules

import org.koin.dsl.module

object BaseModules {

    val module = module { }
}
