// Stand-in for Compose foundation's KeyCommand (internal to an AAR that Maven Central does not serve): the text
// editing commands that keyboard shortcuts resolve to. Only the commands the app names.
package androidx.compose.foundation.text

/**
 * Entries carry no editsText flag, unlike Compose's own enum.
 */
enum class KeyCommand {
    LEFT_WORD,
    RIGHT_WORD,
    PREV_PARAGRAPH,
    NEXT_PARAGRAPH,
    SELECT_LEFT_WORD,
    SELECT_RIGHT_WORD,
    SELECT_PREV_PARAGRAPH,
    SELECT_NEXT_PARAGRAPH,
    SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT,
    DELETE_PREV_CHAR,
    DELETE_PREV_WORD,
    DELETE_NEXT_WORD,
    DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END,
    DESELECT,
}
