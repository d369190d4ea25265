/*
 * A value that holds one banner's id, which may be null.
 */
package featured

data class Banner(val id: String?)
