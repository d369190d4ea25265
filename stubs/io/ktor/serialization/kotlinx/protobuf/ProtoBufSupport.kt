// Stand-in for ktor-serialization-kotlinx-protobuf (Maven Central does not serve it at 2.3.13): its protobuf() function.
package io.ktor.serialization.kotlinx.protobuf

import io.ktor.http.ContentType
import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.serialization
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Registers a protobuf converter for [contentType], as Ktor's own `protobuf()` does.
 */
@OptIn(ExperimentalSerializationApi::class)
fun Configuration.protobuf(protobuf: ProtoBuf = ProtoBuf, contentType: ContentType = ContentType.Application.ProtoBuf) {
    serialization(contentType, protobuf)
}
