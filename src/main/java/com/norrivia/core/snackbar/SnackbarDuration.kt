/*
 * Declares four duration constants; INDEFINITE is listed last, after LONG.
 */
package com.norrivia.core.snackbar

public enum class SnackbarDuration {
    SHORT,
    MEDIUM,
    LONG,
    INDEFINITE,
}
