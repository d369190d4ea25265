/*
 * When called, returns the footer of the mapper, which must be a UserMenuMapper or the cast
 * throws.
 */
package screen

import usermenumapper.UserMenuMapper

/** A part of a mapper's state, by [kind]: 6 is the user menu's footer. */
class MapperFunction(private val kind: Int, private val mapper: Any) : () -> Any? {
    override fun invoke(): Any? = (mapper as UserMenuMapper).footer()
}
