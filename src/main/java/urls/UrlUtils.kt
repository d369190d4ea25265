/*
 * resolve trims every leading slash of the path, so the base should come from baseUrl; e.g.
 * baseUrl("h") is "h/" and resolve("h/", "//x") is "h/x".
 */
package urls

object UrlUtils {

    /** [host] as a base URL, ending with "/". */
    @JvmStatic
    fun baseUrl(host: String): String = if (host.endsWith("/")) host else "$host/"

    /** [path] under [base]. */
    @JvmStatic
    fun resolve(base: String, path: String): String = base + path.trimStart('/')
}
