/*
 * Lets scopehelpers code name definitions.ScopedDeclarations as ModuleRegistry.
 */
package scopehelpers

typealias ModuleRegistry = definitions.ScopedDeclarations
