package zu

typealias c_2 = org.koin.core.qualifier.TypeQualifier
