/*
 * Checks a file request or finalizes a file result, depending on kind. Kind 0 runs the host
 * validator on the request, and on failure or a null request it reports 15003 and throws
 * FileException(1). Any other kind throws FileException(3) on a null result, marks the file
 * read-only on API 34 and up, and reports 15002 with a follow-up task. Both branches return true.
 */
package unnamed;

import android.os.Build;

import java.io.File;

public final class FileTaskFunction implements ValueMapper {
    public final FileHost host;
    public final byte kind;

    public FileTaskFunction(FileHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = true;
        byte kind = this.kind;
        FileHost host = this.host;
        switch (kind) {
            case 0:
                FileRequest fileRequest = (FileRequest) obj;
                if (!host.validator.check(fileRequest) || fileRequest == null) {
                    host.reporter.report(15003);
                    throw new FileException(1);
                }
                return Boolean.valueOf(z);
            default:
                FileResult fileResult = (FileResult) obj;
                if (fileResult == null) {
                    throw new FileException(3);
                }
                File file = fileResult.file;
                // Below API level 34 the file is left writable.
                if (Build.VERSION.SDK_INT >= 34) {
                    file.setReadOnly();
                }
                host.reporter.reportWith(15002, new HandlerTask2(host, fileResult, (byte) 8));
                return Boolean.valueOf(z);
        }
    }
}
