/*
 * Maps a numeric heading level onto six entries, H1 through H6, each holding its own number.
 */
package com.norrivia.multiplatform.data.core.wiki.domain.model

// Top level: an enum entry may not read its own companion while the enum is being made.
private const val HEADING_LEVEL_MIN: Int = 1
private const val HEADING_LEVEL_MAX: Int = 6

/**
 * level stays private, so only of reads it.
 */
public enum class HeadingBlockLevel(
    private val level: Int,
) {
    H1(level = HEADING_LEVEL_MIN),
    H2(level = 2),
    H3(level = 3),
    H4(level = 4),
    H5(level = 5),
    H6(level = HEADING_LEVEL_MAX),
    ;

    public companion object {

        /**
         * Clamps the input before searching. For example, of(0) and of(-3) give H1, and of(9)
         * gives H6. In between, of(4) finds H4 by comparing each entry's stored level.
         */
        public fun of(level: Int): HeadingBlockLevel {
            when {
                level <= HEADING_LEVEL_MIN -> return H1
                level >= HEADING_LEVEL_MAX -> return H6
                else -> entries
                    .find { level == it.level }
                    .let {
                        return if (it != null) {
                            it
                        } else {
                            H1
                        }
                    }
            }
        }
    }
}
