package unnamed;

/** One entry of a ZipArchive: its name, uncompressed size and modification time. */
public final class ZipEntry2 {
    public final String name;
    public final long size;
    public final long uncompressedSize;
    public final long timestamp;

    public ZipEntry2(String name, long size, long timestamp) {
        this.name = name;
        this.size = size;
        this.uncompressedSize = size;
        this.timestamp = timestamp;
    }
}
