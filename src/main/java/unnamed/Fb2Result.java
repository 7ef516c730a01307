package unnamed;

/** What parsing an FB2 description gives: the metadata and the cover image bytes, if any. */
public final class Fb2Result {
    public final BookMetadata metadata;
    public final byte[] cover;

    public Fb2Result(BookMetadata metadata, byte[] cover) {
        this.metadata = metadata;
        this.cover = cover;
    }
}
