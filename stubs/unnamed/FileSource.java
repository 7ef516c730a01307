// Stand-in: okio's Source under its renamed name; hands on to okio.Source.
package unnamed;

public final class FileSource implements okio.Source {
    public final okio.Source source;

    public FileSource(okio.Source source) {
        this.source = source;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public final okio.Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() throws java.io.IOException {
        source.close();
    }
}
