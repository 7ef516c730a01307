package unnamed;

import com.obvivan.data.LibreraDatabase;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Settings changes waiting to be handed on: the keys changed since the last pass (or everything,
 * when dirty), gathered under one lock; a pass starts 400 ms after the first change
 * (BookTaskCoroutine kind 9). While loaded is set (settings being loaded), changes are not
 * recorded; while active (a reset running) the pass is held off.
 */
public final class CacheState {
    public static final CacheState INSTANCE = new CacheState();
    public static final Mutex lock = new Mutex();
    public static final Set<String> pending = new LinkedHashSet<>();
    public static final CoroutineScope scope = CoroutineScopes.create(DefaultDispatcher.io);
    public static boolean loaded;
    public static boolean dirty;
    public static boolean ready;
    public static boolean active;
    public static Deferred job;

    private CacheState() {
    }

    /** A setting changed (null: all of them); internal keys are not recorded. */
    public final void changed(String key) {
        if (loaded || (key != null && AppSettings.UNDEFINED.contains(key))) {
            return;
        }
        lock.lock();
        try {
            if (key == null) {
                dirty = true;
            } else {
                pending.add(key);
            }
            if (job == null || !job.isActive()) {
                job = AppUtils2.createStateFlowDefault(scope, null, null, new BookTaskCoroutine(2, null, (byte) 9), 3);
            }
        } finally {
            lock.unlock();
        }
    }

    /** Ends a pass over the library database: the recorded changes are taken and the state is ready. */
    public static void close(LibreraDatabase database) {
        lock.lock();
        try {
            if (!active) {
                pending.clear();
                dirty = false;
            }
            ready = true;
        } finally {
            lock.unlock();
        }
    }

    /** A reset starts: the recorded changes are dropped and the state stays active until the reset ends. */
    public static void clearCache() {
        lock.lock();
        try {
            pending.clear();
            dirty = false;
            active = true;
        } finally {
            lock.unlock();
        }
    }
}
