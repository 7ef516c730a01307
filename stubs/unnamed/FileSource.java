// Stand-in: okio's Source under its renamed name; hands on to okio.Source.
package unnamed;

public final class FileSource {
    public final okio.Source source;

    public FileSource(okio.Source source) {
        this.source = source;
    }

    public final void close() throws java.io.IOException {
        source.close();
    }
}
