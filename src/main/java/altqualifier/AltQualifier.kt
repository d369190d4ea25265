/*
 * A Koin qualifier named after this object, used to tell apart two bindings of one type.
 */
package altqualifier

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object AltQualifier {
    val VALUE: Qualifier = named<AltQualifier>()
}
