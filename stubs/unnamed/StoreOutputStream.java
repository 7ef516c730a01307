// Stand-in: DataStore's output stream of a write (UncloseableOutputStream: closing it leaves the file
// open for the store's own sync and close) under the renamed name PrefsSerializer writes to; it writes to the stream
// the served FileStorage hands over.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class StoreOutputStream extends OutputStream {
  public final OutputStream fileStream;

  public StoreOutputStream(OutputStream fileStream) {
    this.fileStream = fileStream;
  }

  @Override
  public void write(int b) throws IOException {
    fileStream.write(b);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    fileStream.write(b, off, len);
  }

  @Override
  public void flush() throws IOException {
    fileStream.flush();
  }

  @Override
  public void close() {
  }
}
