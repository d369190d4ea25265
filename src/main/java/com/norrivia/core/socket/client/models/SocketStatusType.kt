/*
 * Declares three socket status constants: connected, disconnected and an error state.
 */
package com.norrivia.core.socket.client.models

enum class SocketStatusType {
    CONNECTED,
    DISCONNECTED,
    ERROR
}
