// Stand-in for an RPC library's request metadata (headers) and method descriptor.
package rpc

class RequestMetadata

class MethodDescriptor(val fullMethodName: String)
