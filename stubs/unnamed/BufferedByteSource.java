// Stand-in: kotlinx-io's buffered Source under the name UiUtils gives it (its inlined readByteArray
// and indexOf walk the source's buffer segment by segment); hands on to okio's BufferedSource,
// whose buffer segments are open to Java.
package unnamed;

import java.io.IOException;

public final class BufferedByteSource {
    public final okio.BufferedSource source;

    public BufferedByteSource(okio.BufferedSource source) {
        this.source = source;
    }

    /** The source's buffer, whose segments the callers walk. */
    public ByteBufferView buffer() {
        return new ByteBufferView(source.getBuffer());
    }

    /** True once at least byteCount bytes are buffered; false when the source ends first. */
    public boolean request(long byteCount) {
        try {
            return source.request(byteCount);
        } catch (IOException e) {
            throw BufferedByteSource.<RuntimeException>sneaky(e);
        }
    }

    /** Buffers byteCount bytes or throws EOFException. */
    public void require(int byteCount) {
        try {
            source.require(byteCount);
        } catch (IOException e) {
            throw BufferedByteSource.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }

    /** The buffer as kotlinx-io's inlined readers see it: size, head and tail segments. */
    public static final class ByteBufferView {
        public final okio.Buffer buffer;

        ByteBufferView(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public long getSize() {
            return buffer.size();
        }

        public BufferSegment getHead() {
            return BufferSegment.of(buffer, buffer.head);
        }

        public BufferSegment getTail() {
            return buffer.head == null ? null : BufferSegment.of(buffer, buffer.head.prev);
        }

        /** Reads into sink[startIndex, endIndex); -1 when the buffer is empty. */
        public int readAtMostTo(byte[] sink, int startIndex, int endIndex) {
            return buffer.read(sink, startIndex, endIndex - startIndex);
        }
    }
}
