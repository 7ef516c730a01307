// Stand-in: the message stream a gRPC codec decompresses, under the renamed name MessageCodec takes.
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
  public WrappedInputStream(InputStream in) {
    super(in);
  }
}
