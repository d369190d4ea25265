/*
 * Alias that exposes kinds.DefinitionKind under the common package.
 */
package common

typealias DefinitionKind = kinds.DefinitionKind
