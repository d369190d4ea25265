// Part of the backend replacement (see BackendServer): a route's answer.
package backend

class BackendResponse(val status: Int, val body: String, val contentType: String = "application/json") {

    companion object {
        fun json(value: Any?, status: Int = 200): BackendResponse = BackendResponse(status, BackendRequest.gson.toJson(value))

        /**
         * An error answer: `{"code": code, "errors": [{"code": code, "field": field}]}`, the item left out without
         * a field.
         */
        fun error(status: Int, code: String, field: String? = null): BackendResponse = json(
            mapOf("code" to code, "errors" to listOfNotNull(field?.let { mapOf("code" to code, "field" to it) })),
            status,
        )
    }
}
