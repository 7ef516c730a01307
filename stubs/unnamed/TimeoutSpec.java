// Stand-in: the media library's extractor input under its renamed name (the stream a sample reader
// reads from); no member is called yet.
package unnamed;

public interface TimeoutSpec {
}
