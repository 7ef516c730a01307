/*
 * Serves a comic archive's pages to a paged viewer. prepare hands setup to a background task,
 * after which readPage maps a page position through pageKeys to an archive entry and reads its
 * bytes, keeping a small cache guarded by lock. getPageScale measures a page once and stores its
 * ratio, which measureHeight reuses or computes in the background; renderTile runs on the default
 * dispatcher. loadBitmap empties the cache and closes the archive, so later reads log "closed" and
 * return null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class CbzPageSource extends TextSegmenter {

    public static final BookFile2 bookPath;
    public CbzArchive archive;
    /**
     * Page position to page bytes in insertion order, so the first key is always the oldest entry;
     * touched only while holding lock.
     */
    public final LinkedHashMap pageCache;
    /**
     * Page position to archive entry index; while empty, every page lookup misses and readPage,
     * getLabel and getPageRotation fall back.
     */
    public List pageKeys = EmptyList.INSTANCE;
    public final Mutex lock = new Mutex((byte) 8);

    static {
        String separator = BookFile2.separator;
        bookPath = BookFile2.of("/book.cbz");
    }

    /** The comic's file; tempDir holds the copies of zips read from an open file. */
    public final String path;
    public static final BookFile2 tempDir = AppDirs.cacheDir.resolve("comics");

    /**
     * text serves as both the superclass text and path; text.getClass() throws on null.
     */
    public CbzPageSource(String text) {
        super(text);
        text.getClass();
        this.pageCache = new LinkedHashMap();
        this.path = text;
    }

    /** Opens the archive and its page list (ProcessBitmapBlock kind 4), once. */
    @Override
    public final Object prepare(Continuation callback) {
        // Registers this source as the opened one before the background setup is scheduled.
        Cbz.opened = this;
        return AppUtils2.runInContextSuspend(DispatcherPool.backgroundDispatcher, new ProcessBitmapBlock(this, null, (byte) 4), callback);
    }

    /** Reads a page and stores its size: page 0's ratio stands for the pages not measured yet. */
    public final void openPage(int index) {
        // The returned scale is discarded; the call is made only so the ratio gets stored.
        getPageScale(index);
    }

    public final byte[] readPage(int index) {
        LinkedHashMap cache = this.pageCache;
        byte[] cached;
        // The lock covers only the map access; the archive read runs unlocked, so two threads may
        // read the same page and the later put replaces the earlier bytes.
        this.lock.lock();
        try {
            cached = (byte[]) cache.get(index);
        } finally {
            this.lock.unlock();
        }
        if (cached != null) {
            return cached;
        } else {
            CbzArchive archiveRef = this.archive;
            if (archiveRef != null) {
                // A position outside pageKeys yields null, which is logged and returned as no
                // page.
                Integer relativeIndex = (Integer) CollectionUtils.getOrNull(index, this.pageKeys);
                if (relativeIndex == null) {
                    Logger2.warnAt(index, "no page ");
                    return null;
                } else {
                    int relIndex = relativeIndex;
                    byte[] bytes = archiveRef.readEntryBytes(relIndex);
                    if (bytes != null) {
                        this.lock.lock();

                        try {
                            cache.put(index, bytes);

                            // evict the oldest cached page once more than four are held
                            if (cache.size() > 4) {
                                Set keys = cache.keySet();
                                keys.getClass();
                                // Example: caching pages 0, 1, 2, 3, 4 in that order leaves size
                                // 5, so page 0 is removed. Putting a page already cached keeps its
                                // original position, since the map uses insertion order.
                                cache.remove(CollectionUtils.firstOf((Iterable) keys));
                            }
                        } finally {
                            this.lock.unlock();
                        }

                        return bytes;
                    } else {
                        // The warning names the archive entry, not the page position.
                        Logger2.warn(StringUtils.withPrefix(archiveRef.entryNames().get(relIndex), "cannot read "));
                        return null;
                    }
                }
            } else {
                Logger2.warn("closed");
                return null;
            }
        }
    }

    /**
     * Returns 0 when the position has no entry, the archive is closed or the entry has no
     * rotation.
     */
    public final int getPageRotation(int index) {
        Number entryIndex = (Integer) CollectionUtils.getOrNull(index, this.pageKeys);
        if (entryIndex != null) {
            int relIndex = entryIndex.intValue();
            CbzArchive archiveRef = this.archive;
            Integer rotation;
            if (archiveRef != null) {
                rotation = archiveRef.rotationOf(relIndex);
            } else {
                rotation = null;
            }

            if (rotation != null) {
                return rotation;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Decrements the open count for this file under FileRefCounter.lock: a count of 2 becomes 1, a
     * count of 1 removes the key. Untracked paths and keys with no count are left unchanged.
     */
    public final void releaseFileReference() {
        okio.FileSystem fileSystem = FileRefCounter.fileSystem;
        String path = this.getText();
        path.getClass();
        if (FileRefCounter.isTracked(path)) {
            Mutex countLock = FileRefCounter.lock;
            countLock.lock();
            try {
                String key = FileRefCounter.keyFor(path);
                HashMap counts = FileRefCounter.counts;
                Integer count = (Integer) counts.get(key);
                if (count != null) {
                    int remaining = count.intValue() - 1;
                    if (remaining <= 0) {
                        counts.remove(key);
                    } else {
                        counts.put(key, remaining);
                    }
                }
            } finally {
                countLock.unlock();
            }
        }
    }

    /**
     * Decodes the size only when no ratio is stored yet. When neither decoder yields a size, 1 by
     * 1 is stored, giving ratio 1, and the page is not decoded again.
     */
    public final float getPageScale(int pageIndex) {
        Integer fallback = 1;
        if (this.getRatioEntry(pageIndex) == null) {
            byte[] bytes = this.readPage(pageIndex);
            Pair2 size;
            if (ImageDecoder.isImage(bytes)) {
                // Only the ImageDecoder path receives the page rotation.
                size = ImageDecoder.decodeSize(bytes, ((Number) Integer.valueOf(this.getPageRotation(pageIndex))).intValue());
            } else {
                c15 bounds = WebUtils.decodeImageBounds(bytes);
                size = bounds != null ? new Pair2(bounds.a, bounds.b) : null;
            }

            if (size == null) {
                size = new Pair2(fallback, fallback);
            }

            this.putRatio(pageIndex, ((Number) size.first).intValue(), ((Number) size.second).intValue());
        }

        return this.getRatio(pageIndex);
    }

    /**
     * Clears the cache under lock before closing the archive; close errors are swallowed, and
     * nulling archive makes readPage log "closed" from then on.
     */
    @Override
    public final Object loadBitmap(Continuation callback) {
        this.lock.lock();
        try {
            this.pageCache.clear();
        } finally {
            this.lock.unlock();
        }

        CbzArchive archive = this.archive;
        if (archive != null) {
            try {
                ActionRunner.closeQuietly(archive);
            } catch (Throwable ignored) {
            }
        }
        this.archive = null;

        return Unit.INSTANCE;
    }

    @Override
    public final Object renderTile(int page, int width, int height, BoundsRect request, Continuation callback) {
        // Unlike prepare and measureHeight, tile rendering runs on the default dispatcher.
        return AppUtils2.runInContextSuspend(Dispatchers2.defaultDispatcher, new RenderTileTask(this, page, width, height, request, null), callback);
    }

    @Override
    public final Object measureHeight(int page, Continuation completion) {
        // A stored ratio is returned directly; otherwise MeasureHeightTask computes it on the
        // background dispatcher.
        if (getRatioEntry(page) != null) {
            float height = getRatio(page);
            Float float1 = Float.valueOf(height);
            return float1;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
            return AppUtils2.runInContextSuspend(DispatcherPool.backgroundDispatcher, new MeasureHeightTask(this, page, null), completion);
        }
    }

    @Override
    public final String getLabel(int index) {
        Number number = (Integer) CollectionUtils.getOrNull(index, this.pageKeys);
        if (number != null) {
            int relIndex = number.intValue();
            CbzArchive archiveRef = this.archive;
            if (archiveRef != null) {
                List names = archiveRef.entryNames();
                if (names != null) {
                    return (String) CollectionUtils.getOrNull(relIndex, names);
                }
            }
        }

        return null;
    }

}
