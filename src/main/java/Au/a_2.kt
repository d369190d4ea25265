package Au

object a_2 {
    val e = registry.ScopeDefaults.rootQualifier
}
