/*
 * A Koin qualifier named after this object's type, which tells definitions of the same type apart.
 */
package mainqualifier

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object MainQualifier {
    val VALUE: Qualifier = named<MainQualifier>()
}
