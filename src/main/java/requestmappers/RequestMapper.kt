/*
 * One method converts a RequestModel into a backend payload, or null.
 */
package requestmappers

import requestmodels.RequestModel

/**
 * Maps a request for the backend.
 */
interface RequestMapper {
    fun map(model: RequestModel): Any?
}
