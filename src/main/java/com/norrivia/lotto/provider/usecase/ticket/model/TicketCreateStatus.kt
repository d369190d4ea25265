/*
 * Ticket creation statuses; these four constants are the only values a status can take.
 */
package com.norrivia.lotto.provider.usecase.ticket.model

enum class TicketCreateStatus {
    PREPARED,
    SUCCESS,
    FAILURE,
    OTHER
}
