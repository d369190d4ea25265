// Stand-in for Play services' Api.ApiOptions.NoOptions (an AAR Maven Central does not serve), under the name the
// compiled code gives it.
package api

class ClientOptionsDefaults private constructor() {
    companion object {
        @JvmField
        val NONE = ClientOptionsDefaults()
    }
}
