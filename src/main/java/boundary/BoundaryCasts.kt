/*
 * Wraps an invocation handler in a JDK dynamic proxy that implements the given type, using that
 * type's class loader. type must be an interface, or newProxyInstance throws
 * IllegalArgumentException.
 */
package boundary

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** The WebView provider's objects as the boundary interfaces that the app sees them as. */
object BoundaryCasts {
    fun castTo(type: Class<*>, handler: InvocationHandler): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
