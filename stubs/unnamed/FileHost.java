// Stand-in: the Play services file task's parts that FileTaskFunction calls, called members only: the
// task's host (FileHost: its request check and its event reporter, which logs the event codes), the
// file result (FileResult), the task's failure (FileException, with its reason code) and the detail
// of a reported event (HandlerTask2). No Play service is reached here.
package unnamed;

import android.util.Log;
import java.io.File;

final class FileHost {
    final FileRequestCheck validator = new FileRequestCheck();
    final FileEventReporter reporter = new FileEventReporter();
}

/** A request is valid when it is there. */
final class FileRequestCheck {
    boolean check(FileRequest request) {
        return request != null;
    }
}

final class FileEventReporter {
    void report(int code) {
        Log.d("FileHost", "event " + code);
    }

    void reportWith(int code, Object detail) {
        Log.d("FileHost", "event " + code + ": " + detail);
    }
}

final class FileResult {
    final File file;

    FileResult(File file) {
        this.file = file;
    }
}

final class FileException extends RuntimeException {
    final int reason;

    FileException(int reason) {
        super("file task failed: " + reason);
        this.reason = reason;
    }
}

/** The detail of a reported file event: the host and the result it names. */
final class HandlerTask2 {
    final FileHost host;
    final FileResult result;
    final byte kind;

    HandlerTask2(FileHost host, FileResult result, byte kind) {
        this.host = host;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return String.valueOf(result.file);
    }
}
