package Cu

typealias a_2 = org.koin.dsl.ScopeDSL
