// Stand-in: one of gRPC's stream-listener types of the retriable stream (see StreamCall), in its own
// file so that Kotlin callers of MultiTypeHolder find it.
package unnamed;

import java.io.InputStream;

/** A message of the stream, read as a sequence of input streams until null. */
interface Frame {
  InputStream openStream();
}
