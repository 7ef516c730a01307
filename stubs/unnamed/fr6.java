// Stand-in: Coil's ImageSource under its renamed name: the bytes of an image as a buffered source,
// the file system it lives on and its metadata (or null).
package unnamed;

public final class fr6 {
    public final okio.BufferedSource source;
    public final r42 fileSystem;
    public final of0 metadata;

    public fr6(de0 buffer, r42 fileSystem, of0 metadata) {
        this(buffer.buffer, fileSystem, metadata);
    }

    public fr6(zx5 source, r42 fileSystem, of0 metadata) {
        this(source.source, fileSystem, metadata);
    }

    private fr6(okio.BufferedSource source, r42 fileSystem, of0 metadata) {
        this.source = source;
        this.fileSystem = fileSystem;
        this.metadata = metadata;
    }
}
