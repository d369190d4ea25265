package module

typealias KoinModule = org.koin.core.module.Module
