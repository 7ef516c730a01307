// Stand-in: one of gRPC's stream-listener types of the retriable stream (see StreamCall), in its own
// file so that Kotlin callers of MultiTypeHolder find it.
package unnamed;

interface RetryListener {
  void retryOrFail(StatusError status, FailureKind kind, Metadata trailers);
}
