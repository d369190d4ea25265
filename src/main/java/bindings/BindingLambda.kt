/*
 * Acts as a Koin scope body in object form: invoke registers definitions on the ScopeDSL it is
 * given.
 */
package bindings

import app.debug.DebugToolsStateMapper
import org.koin.dsl.ScopeDSL

/**
 * Koin scope bodies of the menu's screens, selected by [id]: the debug tools screen's scope (2) holds its state
 * mapper; the other screens' scopes hold nothing.
 */
class BindingLambda(val id: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Any argument other than a ScopeDSL makes this cast throw ClassCastException.
        val scope = input as ScopeDSL
        if (id == 2) {
            scope.scoped { DebugToolsStateMapper }
        }
        return Unit
    }
}
