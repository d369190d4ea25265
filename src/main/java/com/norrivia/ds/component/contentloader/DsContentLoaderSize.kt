/*
 * Declares four content loader sizes, from EXTRA_SMALL up to LARGE.
 */
package com.norrivia.ds.component.contentloader

enum class DsContentLoaderSize {
    EXTRA_SMALL, SMALL, MEDIUM, LARGE
}
