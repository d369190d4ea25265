/*
 * Registers LastValueSubject as a factory, so every injection gets a fresh instance.
 */
package app.subject

import org.koin.dsl.module

/**
 * One-shot event streams: each one asked for is new.
 */
val subjectModule = module {
    factory { LastValueSubject() }
}
