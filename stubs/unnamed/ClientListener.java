// Stand-in: one of gRPC's stream-listener types of the retriable stream (see StreamCall), in its own
// file so that Kotlin callers of MultiTypeHolder find it.
package unnamed;

/** The listener of one attempt's stream. */
interface ClientListener {
  void onMessage(Frame frame);

  void onReady();
}
