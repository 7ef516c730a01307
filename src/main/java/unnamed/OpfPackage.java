package unnamed;

/** What an EPUB package document gives: the book's metadata and the cover image's path. */
public final class OpfPackage {
    public final BookMetadata metadata;
    public final String path;

    public OpfPackage(BookMetadata metadata, String path) {
        this.metadata = metadata;
        this.path = path;
    }
}
