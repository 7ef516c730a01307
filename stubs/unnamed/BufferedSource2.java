// Stand-in: okio's RealBufferedSource under its renamed name; hands on to okio.Okio.buffer.
package unnamed;

import java.io.IOException;

public final class BufferedSource2 {
    public final okio.BufferedSource source;
    public final Buffer2 buffer;

    public BufferedSource2(FileSource source) {
        this.source = okio.Okio.buffer(source.source);
        this.buffer = new Buffer2(this.source.getBuffer());
    }

    /** One line without its end; throws at the end of input or past limit bytes. */
    public final String readLine(long limit) throws IOException {
        String line = source.readUtf8LineStrict(limit);
        buffer.size = source.getBuffer().size();
        return line;
    }

    /** Reads up to byteCount bytes into sink; -1 at the end of input. */
    public final long read(long byteCount, Buffer2 sink) throws IOException {
        long n = source.read(sink.buffer, byteCount);
        sink.size = sink.buffer.size();
        buffer.size = source.getBuffer().size();
        return n;
    }

    public final void close() throws IOException {
        source.close();
    }
}
