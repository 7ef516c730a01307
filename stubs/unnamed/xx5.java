// Stand-in: okio's RealBufferedSink under its renamed name, over okio's own buffered sink.
package unnamed;

/**
 * Each write, flush and close is passed on to an okio buffered sink wrapping the given sink.
 */
public final class xx5 implements java.io.Closeable {
    public final okio.BufferedSink sink;

    public xx5(okio.Sink sink) {
        this.sink = okio.Okio.buffer(sink);
    }

    public xx5 write(byte[] source) throws java.io.IOException {
        sink.write(source);
        return this;
    }

    /** writeUtf8. */
    public xx5 B(String text) throws java.io.IOException {
        sink.writeUtf8(text);
        return this;
    }

    public void flush() throws java.io.IOException {
        sink.flush();
    }

    @Override
    public void close() throws java.io.IOException {
        sink.close();
    }
}
