// Stand-in: one of gRPC's stream-listener types of the retriable stream (see StreamCall), in its own
// file so that Kotlin callers of MultiTypeHolder find it.
package unnamed;

interface TrailerSink {
  void onTrailers(Metadata headers);
}
