/*
 * Shortcuts to kotlinx.serialization's MAP and LIST structure kinds.
 */
package descriptors

import kotlinx.serialization.descriptors.StructureKind

object StructureKinds {
    val MAP: StructureKind = StructureKind.MAP
    val LIST: StructureKind = StructureKind.LIST
}
