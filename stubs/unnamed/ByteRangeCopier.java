// Stand-in: protobuf's ByteString byte-array copier (copy of a range) under the renamed name that
// PrefsSerializer and LineSegmenter implement.
package unnamed;

public interface ByteRangeCopier {
  byte[] copyRange(byte[] bytes, int offset, int length);
}
