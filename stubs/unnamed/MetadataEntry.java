// Stand-in: the media library's Metadata.Entry (a marker of the entries of a track's metadata).
package unnamed;

public interface MetadataEntry {
}
