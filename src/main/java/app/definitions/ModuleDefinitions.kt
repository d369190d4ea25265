/*
 * Usable wherever a (Module) -> Unit is expected; invoke leaves the module unchanged whatever the
 * id is.
 */
package app.definitions

import org.koin.core.module.Module

/**
 * Module bodies; [id] picks one. Body 5 (AppState's module) declares no definitions: nothing in the code tells of
 * any.
 */
class ModuleDefinitions(val id: Int) : Function1<Module, Unit> {

    override fun invoke(module: Module) = Unit
}
