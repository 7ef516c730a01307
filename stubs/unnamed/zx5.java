// Stand-in: okio's RealBufferedSource under its renamed name: a buffered source over a source.
package unnamed;

public final class zx5 {
    public final okio.BufferedSource source;

    public zx5(okio.Source source) {
        this.source = okio.Okio.buffer(source);
    }
}
