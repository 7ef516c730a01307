// Stand-in: the message stream a gRPC codec compresses into, under the renamed name MessageCodec takes.
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public class WrappedOutputStream extends FilterOutputStream {
  public WrappedOutputStream(OutputStream out) {
    super(out);
  }
}
