/*
 * Formats a reflected constructor for messages: the declaring class's full name, then its
 * parameter types' simple names in parentheses.
 */
package reflection

import java.lang.reflect.Constructor

object ReflectionSupport {

    /** The constructor as Gson names it in errors: its class and parameter types, "Foo(int, String)". */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
