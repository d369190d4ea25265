package scopes

typealias KoinScope = org.koin.dsl.ScopeDSL
