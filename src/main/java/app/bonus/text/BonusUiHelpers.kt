package app.bonus.text

import app.di.KoinModule
import org.koin.core.module.Module
import org.koin.dsl.module

object BonusUiHelpers {

    /** A Koin module whose body is [body], for Java callers. */
    @JvmStatic
    fun createModule(body: (Module) -> Unit): KoinModule = KoinModule(module(moduleDeclaration = body))
}
