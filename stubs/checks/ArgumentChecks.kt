// Stand-in for Play services' Preconditions (an AAR Maven Central does not serve), under the name the compiled code
// gives it.
package checks

object ArgumentChecks {
    @JvmStatic
    fun checkArgument(condition: Boolean, format: String, vararg args: Any?) {
        require(condition) { String.format(format, *args) }
    }
}
