package unnamed;

/** One entry of a ZipArchive: its name, uncompressed size, modification time and compression method. */
public final class ZipEntry2 {
    public final String name;
    public final long size;
    public final long uncompressedSize;
    public final long timestamp;
    /** How the entry is compressed (java.util.zip.ZipEntry's STORED or DEFLATED; -1 unknown). */
    public final int method;

    public ZipEntry2(String name, long size, long timestamp) {
        this(name, size, timestamp, -1);
    }

    /** With no time known (null: -1). */
    public ZipEntry2(String name, long size, Long timestamp) {
        this(name, size, timestamp == null ? -1 : timestamp, -1);
    }

    public ZipEntry2(String name, long size, long timestamp, int method) {
        this.name = name;
        this.size = size;
        this.uncompressedSize = size;
        this.timestamp = timestamp;
        this.method = method;
    }
}
