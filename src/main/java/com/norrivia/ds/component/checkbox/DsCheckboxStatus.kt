/*
 * Declares four checkbox states, with WARNING listed beside indeterminate and selected.
 */
package com.norrivia.ds.component.checkbox

enum class DsCheckboxStatus {
    UNSELECTED,
    SELECTED,
    INDETERMINATE,
    WARNING,
}
