package unnamed;

/** An open file that a reader reads from and closes when done. */
public interface ParcelDescriptor extends AutoCloseable {
    /** Reads up to length bytes at offset of the file into buffer from bufferOffset: the count read, -1 at the end. */
    int readAt(long offset, int bufferOffset, int length, byte[] buffer);

    /** The file's size in bytes. */
    long size();
}
