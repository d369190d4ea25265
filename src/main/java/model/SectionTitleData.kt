/*
 * Holds a section heading's title as an immutable data value.
 */
package model

data class SectionTitleData(val title: CharSequence)
