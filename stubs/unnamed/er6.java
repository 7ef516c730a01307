// Stand-in: Coil's SourceFetchResult under its renamed name: a fetched source, its MIME type (or
// null) and where it came from.
package unnamed;

public final class er6 {
    public final fr6 source;
    public final String mimeType;
    public final ub1 dataSource;

    public er6(fr6 source, String mimeType, ub1 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
