// Stand-in for Play services' GoogleApi.Settings (an AAR Maven Central does not serve), under the name the compiled
// code gives it.
package api

class ApiSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings()
    }
}
