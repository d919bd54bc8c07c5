// Stand-in for an OkHttp RPC transport: the channel builder with its negotiation type, a client
// stream and the transport state that records the request it starts with.
package okhttptransport

import rpc.MethodDescriptor
import rpc.RequestMetadata

enum class NegotiationType { TLS, PLAINTEXT, PLAINTEXT_UPGRADE }

class ChannelBuilder(val negotiationType: NegotiationType)

class ClientStreamSink(val method: MethodDescriptor, val state: StreamState) {
    var useGet = false
}

class StreamState {
    val lock = Any()
    var headers: RequestMetadata? = null
    var path: String? = null

    companion object {
        // A stream starts once.
        fun start(state: StreamState, headers: RequestMetadata, path: String) {
            check(state.path == null) { "Already started" }
            state.headers = headers
            state.path = path
        }
    }
}
