// Stand-in: a serializer's byte-array field writer (it returns the offset after the bytes it wrote)
// under the renamed name that PrefsSerializer implements.
package unnamed;

public interface ByteArrayFieldWriter {
  int writeField(ByteOutput output, int length, Object value, int offset);
}
