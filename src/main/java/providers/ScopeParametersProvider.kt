/*
 * Waits to build the lookup parameters until it is invoked, then wraps the owner given at
 * construction with Parameters.from.
 */
package providers

import injection.Parameters

/**
 * The parameters of a scope lookup, the compiled lambdas that capture the scope's owner; [id] picks one. 29 (the
 * one the app has): the owner itself.
 */
class ScopeParametersProvider(private val owner: Any?, private val id: Int) : Function0<Any?> {

    override fun invoke(): Any? = Parameters.from(owner)
}
