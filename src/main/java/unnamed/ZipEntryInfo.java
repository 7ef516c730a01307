package unnamed;

/**
 * An entry of a zip file as its central directory records it: compression method, DOS time, CRC,
 * compressed and uncompressed size, and where its data starts in the file.
 */
public final class ZipEntryInfo {
    public final int method;
    public final long dosTime;
    public final long crc;
    public final long compressedSize;
    public final long size;
    public final long dataOffset;

    public ZipEntryInfo(int method, long dosTime, long crc, long compressedSize, long size, long dataOffset) {
        this.method = method;
        this.dosTime = dosTime;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.size = size;
        this.dataOffset = dataOffset;
    }
}
