// Stand-in: protobuf's CodedOutputStream over an OutputStream (OutputStreamEncoder): bytes gather in
// buffer up to limit and go to out when it is full or on flush.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class CodedOutput extends CodedWriter {
    public OutputStream out;
    public byte[] buffer;
    public int limit;
    public int position;

    @Override
    protected void writeRawByte(int value) {
        if (position == limit) {
            flush();
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public void flush() {
        try {
            out.write(buffer, 0, position);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        position = 0;
    }
}
