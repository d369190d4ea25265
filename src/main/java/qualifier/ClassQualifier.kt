package qualifier

typealias ClassQualifier = org.koin.core.qualifier.TypeQualifier
