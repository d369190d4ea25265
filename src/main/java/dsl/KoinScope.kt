package dsl

typealias KoinScope = org.koin.dsl.ScopeDSL
