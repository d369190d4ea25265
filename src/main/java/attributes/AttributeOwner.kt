/*
 * A marker interface with no members; AttributeHolder extends it.
 */
package attributes

interface AttributeOwner
