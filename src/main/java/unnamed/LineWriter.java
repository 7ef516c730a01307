/*
 * Writes text lines to an output stream, each followed by a newline, flushed and, for file
 * streams, synced to the device. close and writeLine both hold the instance lock, so calls from
 * different threads run one at a time.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class LineWriter implements LineSink {
    public final OutputStream stream;
    public final String name;

    public LineWriter(OutputStream stream, String name) {
        this.stream = stream;
        this.name = name;
    }

    @Override
    public final synchronized void close() {
        // Any failure while closing is swallowed, so callers never see an error from close.
        try {
            this.stream.close();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final synchronized void writeLine(String line) {
        try {
            this.stream.write(StringUtils2.toBytes(line.concat("\n")));
            this.stream.flush();

            OutputStream out = this.stream;
            FileOutputStream fos = (out instanceof FileOutputStream) ? (FileOutputStream) out : null;
            // Only a FileOutputStream exposes a descriptor to sync; other streams stop after
            // flush. All write, flush and sync errors are swallowed, so a failed line is lost
            // without notice.
            if (fos != null) {
                FileDescriptor fd = fos.getFD();
                if (fd != null) {
                    fd.sync();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
