/*
 * Opens a RAR archive from a descriptor, lists the names of all its entries once in the
 * constructor and keeps them in entries. The constructor opens a handle through AndroidRar, reads
 * headers until nextEntry returns null, then closes that handle. reset releases whatever decoder
 * holds and sets index back to -1. close takes the lock, runs reset and then closes the source, so
 * both steps run while the lock is held.
 */
package unnamed;

import com.obvivan.io.AndroidRar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class RarArchive implements AutoCloseable {
    public final ParcelDescriptor source;
    public final ArchiveFactory reader;
    public final goa lock;
    public ArchiveHandle decoder;
    /**
     * -1 means no entry is selected; the constructor and reset both set this value.
     */
    public int index;
    public final StringList entries;

    @Override
    public final void close() throws Exception {
        goa mutex = this.lock;
        mutex.lock();
        try {
            reset();
            ActionRunner.closeSource(this.source);
        } finally {
            mutex.unlock();
        }
    }

    public final void reset() {
        try {
            AutoCloseable it = this.decoder;
            if (it != null) {
                if (it instanceof AutoCloseable) {
                    it.close();
                } else if (it instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) it;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            boolean interrupt = false;

                            executorService.shutdown();
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    // The first interrupt switches to shutdownNow and is
                                    // remembered while waiting continues. The thread's interrupt
                                    // flag is restored once termination is seen.
                                    if (!interrupt) {
                                        executorService.shutdownNow();
                                        interrupt = true;
                                    }
                                }
                            }

                            if (interrupt) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else {
                    // For any other type the error is reported and the method returns before
                    // clearing decoder and index.
                    ErrorReporter.report();
                    return;
                }
            }

            this.decoder = null;
            this.index = -1;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public RarArchive(ParcelDescriptor source, ArchiveFactory reader) {
        boolean hasNext;
        this.source = source;
        this.reader = reader;
        this.lock = new goa((byte) 8);
        this.index = -1;

        ArchiveHandle rarDecoder = ((AndroidRar) reader).open(source);
        // A null handle means the reader could not open the source as an archive, and construction
        // stops here.
        if (rarDecoder == null) {
            Logger2.fail("not a RAR archive");
            throw null;
        }

        StringList names;
        try {
            StringList builder = WidgetUtils.createDefaultCollector();
            do {
                hasNext = false;
                // Each call returns the next entry header, or null after the last one. The header
                // bytes are turned into text, kept in label and appended to the names.
                byte[] nextHeader = AndroidRar.nextEntry(rarDecoder.nativeHandle);
                if (nextHeader != null) {
                    hasNext = true;
                    rarDecoder.label = StringUtils2.toText(nextHeader);
                }
                if (hasNext) {
                    builder.add(rarDecoder.label);
                }
            } while (hasNext);
            names = WidgetUtils.finishCollection(builder);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the handle is closed with the original throwable passed along, then
                // that throwable propagates. On success it is closed with null further down.
                ByteDecoder.closeWithSuppressed(rarDecoder, th);
            }
        }

        ByteDecoder.closeWithSuppressed(rarDecoder, null);
        this.entries = names;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
