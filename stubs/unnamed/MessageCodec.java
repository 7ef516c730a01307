// Stand-in: gRPC's Codec (its encoding name, the compressing and decompressing streams) under the
// renamed name that PrefsSerializer implements as the identity codec.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public interface MessageCodec {
  String messageEncoding();

  InputStream decompress(WrappedInputStream input);

  OutputStream compress(WrappedOutputStream output);
}
