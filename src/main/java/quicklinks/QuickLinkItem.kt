/*
 * Lets the quicklinks package refer to featured.QuickLinkItem under the same name.
 */
package quicklinks

typealias QuickLinkItem = featured.QuickLinkItem
