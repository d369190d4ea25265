/*
 * A value for a quick link, identified by a non-null id.
 */
package featured

data class QuickLinkItem(val id: String)
