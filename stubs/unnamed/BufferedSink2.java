// Stand-in: okio's RealBufferedSink under its renamed name; hands on to okio.Okio.buffer.
package unnamed;

import java.io.IOException;

public final class BufferedSink2 {
    public final okio.BufferedSink sink;

    public BufferedSink2(okio.Sink sink) {
        this.sink = okio.Okio.buffer(sink);
    }

    public final long writeAll(FileSource source) throws IOException {
        return sink.writeAll(source.source);
    }

    public final void write(byte[] bytes) throws IOException {
        sink.write(bytes);
    }

    public final void close() throws IOException {
        sink.close();
    }
}
