/*
 * Alias that lets code name VersionDialogStatus as a UI state type.
 */
package com.norrivia.version.feature.model

typealias VersionUiStateType = VersionDialogStatus
