// Stand-in: okio's Buffer under its renamed name, over okio's own Buffer.
package unnamed;

public final class de0 {
    public final okio.Buffer buffer = new okio.Buffer();

    public de0 write_2(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
        return this;
    }
}
