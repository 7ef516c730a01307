package unnamed;

/** Opens an archive read from a source (AndroidRar: the native RAR reader); null when the source is not one. */
public interface ArchiveFactory {
    ArchiveHandle open(ParcelDescriptor source);
}
