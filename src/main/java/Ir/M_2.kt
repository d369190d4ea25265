package Ir

object M_2 {
    val a = kinds.DefinitionKind.EMPTY
}
