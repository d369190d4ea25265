// Part of the backend replacement (see BackendServer): the KYC upload of the user's identity document.
package backend

/**
 * The signed-in user (the header `X-User-Id`, an account's id) uploads a photo of their identity document as the
 * multipart part "document"; the server keeps the file's name per user. No known user: 401 "unauthorized"; no
 * document part: 400 "document_missing".
 */
fun kycRoutes(server: BackendServer) {
    val accounts = server.state(Accounts::class.java) { Accounts() }
    val documents = server.state(KycDocuments::class.java) { KycDocuments() }
    server.route("POST", "api/{country}/kyc/documents") { request ->
        val account = accounts.byId(request.header("X-User-Id"))
        val fileName = Regex("name=\"document\"; filename=\"([^\"]+)\"").find(request.body)?.groupValues?.get(1)
        when {
            account == null -> BackendResponse.error(401, "unauthorized")
            fileName == null -> BackendResponse.error(400, "document_missing")
            else -> {
                documents.add(account.id, fileName)
                BackendResponse.json(mapOf("status" to "PENDING_REVIEW"))
            }
        }
    }
}
