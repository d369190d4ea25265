package app.di

import org.koin.core.module.Module

/**
 * A Koin module held by Java code (Java does not see the typealiases of Module).
 */
class KoinModule(val module: Module)
