// Part of the backend replacement (see BackendServer): the identity documents that users uploaded.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/** The identity documents uploaded, as (account id, file name). */
class KycDocuments {
    val uploaded = CopyOnWriteArrayList<Pair<Long, String>>()

    fun add(accountId: Long, fileName: String) {
        uploaded += accountId to fileName
    }
}
