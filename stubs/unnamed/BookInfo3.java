// Stand-in: okio's FileMetadata under its renamed name (size and last modification, null if unknown).
package unnamed;

public final class BookInfo3 {
    public final Long size;
    public final Long modifiedAt;

    public BookInfo3(Long size, Long modifiedAt) {
        this.size = size;
        this.modifiedAt = modifiedAt;
    }
}
