// Stand-in: Coil's ImageFetchResult under its renamed name: a decoded image, whether it was
// sampled down, and where it came from.
package unnamed;

public final class lz2 {
    public final gz2 image;
    public final boolean isSampled;
    public final ub1 dataSource;

    public lz2(gz2 image, boolean isSampled, ub1 dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }
}
