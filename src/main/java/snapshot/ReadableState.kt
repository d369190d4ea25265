package snapshot

typealias ReadableState = androidx.compose.runtime.State
