// Stand-in: okio's Buffer under its renamed name, over okio's own Buffer (b: its size).
package unnamed;

public final class de0 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long b;

    public de0 write_2(byte[] source, int offset, int byteCount) {
        buffer.write(source, offset, byteCount);
        b = buffer.size();
        return this;
    }

    /** writeAll: everything the source gives, until its end. */
    public long b0(okio.Source source) throws java.io.IOException {
        long read = buffer.writeAll(source);
        b = buffer.size();
        return read;
    }

    /** readByteArray of byteCount bytes. */
    public byte[] I(long byteCount) throws java.io.EOFException {
        byte[] bytes = buffer.readByteArray(byteCount);
        b = buffer.size();
        return bytes;
    }

    /** clear. */
    public void c() {
        buffer.clear();
        b = 0;
    }
}
