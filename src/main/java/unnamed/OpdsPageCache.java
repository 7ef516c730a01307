/*
 * Disk cache for fetched pages, kept in the `opds-pages` directory under `JsonStore.fsCache`. Each
 * file's first line holds a text header and the rest holds the body. `loadPage` reads a file under
 * `lock` if it is younger than the TTL, and `trimToSize` deletes files until the total recorded
 * size is at or below 33554432.
 */
package unnamed;

import kotlin.Result;
import java.util.ArrayList;
import java.util.List;

public abstract class OpdsPageCache {
	public static final FileStore diskCache;
	public static final Mutex lock;
	
    /**
     * Returns null on a forced refresh, a missing file, an expired entry or any thrown error;
     * otherwise it returns `Pair2(body, firstLine)`.
     */
    public static Pair2 loadPage(long ttlMs, String url, boolean forceRefresh) {
        Object fallback = null;
        if (forceRefresh) {
            return null;
        }
        Object pageContent;
        try {
            lock.lock();
            try {
                BookFile2 cacheDir = JsonStore.fsCache.resolve("opds-pages");
                BookFormats2 baseDir = (BookFormats2) diskCache;
                // The directory is created before use, so on a first run the lookup finds no file
                // instead of failing.
                baseDir.createDirectories(cacheDir);
                HexEncoder encoder = HexEncoder.DEFAULT;
                // Cached pages are stored under the SHA-1 hex of their URL.
                BookFile2 pageFile = cacheDir.resolve(SecurityUtils10.fromString(url).digest("SHA-1").hex());
                BookInfo3 meta = baseDir.readInfo(pageFile);
                if (meta == null) {
                    return null;
                }
                long nowMs = Clocks.DEFAULT.now().toEpochMilliseconds();
                Long fetched = meta.modifiedAt;
                // Age is now minus `modifiedAt`, with a missing time read as 0. For example, with
                // a TTL of 60000, a file written 30000 ms ago (30000 ≤ 60000) is read, and one
                // written 90000 ms ago returns null.
                if (nowMs - (fetched != null ? fetched.longValue() : 0L) > ttlMs) {
                    return null;
                }
                FileSource src = FileStreams.open(pageFile.toFile());
                BufferedSource2 splitterStream = new BufferedSource2(src);
                Throwable th3 = null;
                try {
                    // The first line is read without a length limit; everything after it is
                    // drained into the buffer and taken as the body bytes.
                    String c = splitterStream.readLine(Long.MAX_VALUE);
                    splitterStream.buffer.writeAll(src);
                    Buffer2 buffer = splitterStream.buffer;
                    byte[] body = buffer.readByteArray(buffer.size);
                    pageContent = new Pair2(body, c);
                    try {
                        splitterStream.close();
                    } catch (Throwable th2) {
                        th3 = th2;
                    }
                } catch (Throwable th1) {
                    th3 = th1;
                    try {
                        splitterStream.close();
                    } catch (Throwable th) {
                        ThrowableUtils.addSuppressed(th1, th);
                    }
                    pageContent = null;
                }
                // A failure is rethrown only after the stream is closed; the outer catch turns it
                // into a `Result.Failure`, and that makes the method return null.
                if (th3 != null) {
                    throw th3;
                }
            } finally {
                // Runs on every exit, early `return null` included, so the mutex is always
                // released.
                lock.unlock();
            }
        } catch (Throwable th4) {
            pageContent = new Result.Failure(th4);
        }
        if (pageContent instanceof Result.Failure) {
            return (Pair2) fallback;
        }
        return (Pair2) pageContent;
    }

    /**
     * Sums the recorded sizes of all files whose info can be read; files without info are neither
     * counted nor deleted.
     */
    public static void trimToSize() {
        BookFile2 cacheDir;
        long totalUrlMemoryBudget;
        List<BookFile2> fileList;
        List<Pair2> metaEntries;
        Pair2 one;
        BookInfo3 meta;
        cacheDir = JsonStore.fsCache.resolve("opds-pages");
        BookFormats2 baseDir = (BookFormats2) diskCache;
        baseDir.createDirectories(cacheDir);
        fileList = FileStore.listOrNull(cacheDir, false);
        if (fileList == null) {
            return;
        }
        metaEntries = new ArrayList<Pair2>();
        for (BookFile2 f2 : fileList) {
            BookFile2 file = f2;
            BookInfo3 metaInfo = baseDir.readInfo(file);
            if (metaInfo != null) {
                one = new Pair2(file, metaInfo);
            } else {
                one = null;
            }
            if (one != null) {
                metaEntries.add(one);
            }
        }
        totalUrlMemoryBudget = 0L;
        for (Pair2 entry : metaEntries) {
            meta = (BookInfo3) entry.second;
            totalUrlMemoryBudget += (meta.size != null ? meta.size.longValue() : 0L);
        }
        // Example: 40000000 in total, with sorted entries of 5000000 and 4000000, drops to
        // 35000000 and then 31000000, which is ≤ 33554432, so the next pass returns.
        if (totalUrlMemoryBudget <= 33554432) {
            return;
        }
        metaEntries = (List<Pair2>) CollectionUtils.sortedWith(metaEntries, new ByteComparator((byte) 27));
        for (Pair2 pair : metaEntries) {
            BookFile2 f_b = (BookFile2) pair.first;
            BookInfo3 m_b = (BookInfo3) pair.second;
            if (totalUrlMemoryBudget <= 33554432) {
                return;
            }

            // The size is subtracted before the delete is tried, and delete errors are ignored, so
            // the total drops even if a file stays.
            totalUrlMemoryBudget -= (m_b.size != null ? m_b.size.longValue() : 0L);
            try {
                baseDir.delete(f_b);
            } catch (Throwable ignored) {}
        }
    }

    static {
        diskCache = BookFormats2.DEFAULT;
        lock = new Mutex((byte) 8);
    }
}
