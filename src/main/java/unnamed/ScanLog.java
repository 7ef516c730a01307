package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The folders queued for a library scan in this run, in order. */
public final class ScanLog {
    public static final List<String> folders = Collections.synchronizedList(new ArrayList<>());

    private ScanLog() {
    }

    public static void record(String folder) {
        folders.add(folder);
    }
}
