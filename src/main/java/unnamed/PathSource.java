package unnamed;

/** A file opened by its path for reading at any offset (a native archive reader reads it). */
public final class PathSource implements ParcelDescriptor {
    public final BookFile2 path;
    private final ParcelDescriptor file;

    public PathSource(BookFile2 path) {
        this.path = path;
        this.file = DiskCache.openDescriptor(path.toFile().getPath());
        if (file == null) {
            throw new IllegalStateException("cannot open " + path);
        }
    }

    @Override
    public int readAt(long offset, int bufferOffset, int length, byte[] buffer) {
        return file.readAt(offset, bufferOffset, length, buffer);
    }

    @Override
    public long size() {
        return file.size();
    }

    @Override
    public void close() throws Exception {
        file.close();
    }
}
