/*
 * Another name for the DefinitionBinding type, usable wherever it is.
 */
package binding

typealias DefinitionBinder = DefinitionBinding
