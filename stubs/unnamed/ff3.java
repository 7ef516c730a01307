package unnamed;

/** Stand-in: okio's RealBufferedSource under its renamed name: the source it reads (a); closing closes it. */
public final class ff3 implements java.io.Closeable {
    public final okio.Source a;

    public ff3(okio.Source source) {
        this.a = source;
    }

    @Override
    public void close() throws java.io.IOException {
        a.close();
    }
}
