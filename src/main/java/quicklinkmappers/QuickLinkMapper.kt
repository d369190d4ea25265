/*
 * Declares map, which turns a QuickLinkItem into a value that may be null.
 */
package quicklinkmappers

import quicklinks.QuickLinkItem

/**
 * Maps a quick link of the home screen.
 */
interface QuickLinkMapper {
    fun map(item: QuickLinkItem): Any?
}
