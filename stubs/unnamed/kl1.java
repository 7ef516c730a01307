// Stand-in: coil's DiskLruCache (coil is not served here) under its renamed name, the members the
// cache's cleanup calls: lock I, initialized N, closed O, operations since the journal was written K,
// trim and rebuild failures P and Q, the journal writer L; U deletes the least recently used files
// until the size fits, W writes the journal anew.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class kl1 {
    public final Object I = new Object();
    public boolean N;
    public boolean O;
    public int K;
    public boolean P;
    public boolean Q;
    public xx5 L;
    public final File directory;
    public final long maxSize;
    /** The files' sizes by key, least recently used first. */
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);

    public kl1(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    private long size() {
        long total = 0;
        for (long size : entries.values()) {
            total += size;
        }
        return total;
    }

    public void U() throws IOException {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (size() > maxSize && it.hasNext()) {
            File file = new File(directory, it.next().getKey());
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot delete " + file);
            }
            it.remove();
            K++;
        }
    }

    public void W() throws IOException {
        if (L != null) {
            L.close();
        }
        File journal = new File(directory, "journal");
        xx5 writer = new xx5(okio.Okio.sink(journal));
        for (Map.Entry<String, Long> entry : entries.entrySet()) {
            writer.write(("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        writer.flush();
        L = writer;
        K = 0;
    }
}
