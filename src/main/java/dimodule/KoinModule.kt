package dimodule

typealias KoinModule = org.koin.core.module.Module
