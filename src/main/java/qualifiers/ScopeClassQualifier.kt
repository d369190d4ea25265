package qualifiers

typealias ScopeClassQualifier = org.koin.core.qualifier.TypeQualifier
