/*
 * The Koin factory makes a new CountedTitleSpan with 0 for each request.
 */
package ui.titles

import org.koin.dsl.module

/**
 * Titles with a count, made for each screen that asks.
 */
val titlesModule = module {
    factory { CountedTitleSpan(get(), 0) }
}
