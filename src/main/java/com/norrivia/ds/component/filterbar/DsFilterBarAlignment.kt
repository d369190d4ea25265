/*
 * Declares two filter bar alignments: LEFT or CENTER, with no right option.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarAlignment {
    LEFT, CENTER
}
