package scope

typealias KoinScope = org.koin.dsl.ScopeDSL
