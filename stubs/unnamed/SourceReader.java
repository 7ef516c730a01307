// Stand-ins: okio's RealBufferedSource and Buffer under the names IndexCache gives them: the upstream
// source with its buffer (SourceReader), the buffer that takes all of a source and gives it as text
// (DataBuffer).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class SourceReader implements Closeable {
    public final DataBuffer buffer = new DataBuffer();
    public final okio.Source source;

    public SourceReader(okio.Source source) {
        this.source = source;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}

final class DataBuffer {
    final okio.Buffer buffer = new okio.Buffer();

    long writeAll(okio.Source source) throws IOException {
        return buffer.writeAll(source);
    }

    /** Everything buffered, as UTF-8 text. */
    String readText() {
        return buffer.readUtf8();
    }
}
