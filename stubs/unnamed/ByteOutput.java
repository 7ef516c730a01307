// Stand-in: the byte sink a serializer writes fields to, under the renamed name ByteArrayFieldWriter
// takes.
package unnamed;

public interface ByteOutput {
  void write(byte[] bytes, int offset, int length);
}
