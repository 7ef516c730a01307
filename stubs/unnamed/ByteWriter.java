// Stand-in: the byte output that Grid's patched byte array (writeTo) writes itself to, under the
// project's renamed name: whole arrays or ranges of them.
package unnamed;

public interface ByteWriter {
    void write(byte[] bytes);

    void write(byte[] bytes, int offset, int length);
}
