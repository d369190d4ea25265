package modules

typealias KoinModule = org.koin.core.module.Module
