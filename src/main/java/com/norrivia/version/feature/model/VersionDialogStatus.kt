/*
 * Statuses the update dialog can show: initial, fetching, progressing or error.
 */
package com.norrivia.version.feature.model

enum class VersionDialogStatus {
    INITIAL_STATE,
    FETCHING,
    PROGRESSING,
    ERROR,
}
