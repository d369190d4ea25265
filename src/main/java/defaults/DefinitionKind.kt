/*
 * Gives kinds.DefinitionKind the name defaults.DefinitionKind; both refer to one type.
 */
package defaults

typealias DefinitionKind = kinds.DefinitionKind
