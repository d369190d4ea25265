/*
 * Functional interface with one no-argument callback, so it can be given as a lambda.
 */
package importuser

fun interface ImportUserCallback {
    fun onImported()
}
