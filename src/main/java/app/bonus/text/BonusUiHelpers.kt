package app.bonus.text

import android.os.BaseBundle
import android.os.Bundle
import app.di.KoinModule
import org.koin.core.module.Module
import org.koin.dsl.module

object BonusUiHelpers {

    /** A Koin module whose body is [body], for Java callers. */
    @JvmStatic
    fun createModule(body: (Module) -> Unit): KoinModule = KoinModule(module(moduleDeclaration = body))

    /**
     * The event's [params] with the [defaults] (the UTM parameters) put into them, the defaults winning; null when
     * there are neither.
     */
    @JvmStatic
    fun putUtmParams(params: Bundle?, defaults: Bundle?): BaseBundle? {
        if (params == null && defaults == null) return null
        return (params ?: Bundle()).apply { defaults?.let { putAll(it) } }
    }
}
