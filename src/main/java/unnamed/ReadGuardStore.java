/*
 * Keeps a per-key record, saved in a small tab-separated file, of reads that were left in
 * progress, and blocks keys whose tally reaches two. read marks a key pending and saves, then runs
 * the producer in the shared SCOPE with a permit from SHARED_LOCK, and on timeout moves the key to
 * the blocked set. load rebuilds counts and blocked keys from the file once per instance, adding
 * one for each entry left pending; save rewrites the whole file from the three in-memory
 * collections. Each new instance is also appended to INSTANCES.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public abstract class ReadGuardStore {
    /**
     * Shared by all instances: read waits for a permit from it before starting, passes the permit
     * to the task, and releases it itself only on timeout.
     */
    public static final CounterHolder SHARED_LOCK = new CounterHolder((byte) 6);
    /**
     * LOCK_POOL guards INSTANCES, the list that every constructor appends to.
     */
    public static final Mutex LOCK_POOL;
    public static final ArrayList INSTANCES;
    public static final rh0 SCOPE;
    public final String fileName;
    public final Producer stateSupplier;
    public final Producer directorySupplier;
    public final wc3 fileSystem;
    /**
     * pendingKeys, counts and blockedKeys are changed under this mutex by the methods here; load
     * and save take no lock themselves, so their callers must hold it.
     */
    public final Mutex mutex;
    public final LinkedHashSet pendingKeys;
    public final HashMap counts;
    public final LinkedHashSet blockedKeys;
    /**
     * Set before the file is read, so load's body runs at most once per instance, even when
     * reading fails.
     */
    public boolean loaded;

    public ReadGuardStore(String fileName) {
        PdfiumCoreInitializer stateSupplier = new PdfiumCoreInitializer((byte) 27);
        PdfiumCoreInitializer directorySupplier = new PdfiumCoreInitializer((byte) 28);
        this.fileName = fileName;
        // stateSupplier is invoked and cast to ProcessMonitor in load and save; directorySupplier
        // yields the directory in which fileName is resolved.
        this.stateSupplier = stateSupplier;
        this.directorySupplier = directorySupplier;
        this.fileSystem = r42.a;
        this.mutex = new Mutex((byte) 8);
        this.pendingKeys = new LinkedHashSet();
        this.counts = new HashMap();
        this.blockedKeys = new LinkedHashSet();
        Mutex lockPool = LOCK_POOL;
        // Registration in INSTANCES happens under LOCK_POOL, since the list itself is not
        // synchronized.
        lockPool.lock();
        try {
            INSTANCES.add(this);
        } finally {
            lockPool.unlock();
        }
    }

    static {
        bz6 job = a08.a();
        lg1 dispatcher = tl1.a;
        // SCOPE is the coroutine scope in which read launches every task.
        SCOPE = zn9.a(nd8.L(job, ag1.c));
        LOCK_POOL = new Mutex((byte) 8);
        INSTANCES = new ArrayList();
    }

    /**
     * Drops the key from pending and counts without calling load first, then rewrites the file; a
     * blocked key stays blocked.
     */
    public final void forget(String key) {
        Mutex mutex = this.mutex;
        mutex.lock();
        try {
            this.pendingKeys.remove(key);
            this.counts.remove(key);
            this.save();
        } finally {
            mutex.unlock();
        }
    }

    public final boolean isBlocked(String key) {
        // A null key throws before the lock is taken; the lazy load makes blockedKeys reflect the
        // file on first use.
        key.getClass();
        Mutex mutex = this.mutex;
        mutex.lock();
        try {
            this.load();
            return this.blockedKeys.contains(key);
        } finally {
            mutex.unlock();
        }
    }

    public final boolean hasCount(String key) {
        key.getClass();
        Mutex mutex = this.mutex;
        mutex.lock();
        try {
            this.load();
            return this.counts.containsKey(key);
        } finally {
            mutex.unlock();
        }
    }

    // Reads the state file once. Each line holds "count<TAB>pending<TAB>key"; a line starting
    // with "@" holds the id of the process that wrote the file.
    public final void load() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        Object alive = null;
        Object result;
        try {
            // Any failure while opening, reading or closing the file leaves result wrapped in b46,
            // which below counts as no text.
            f35 path = ((f35) this.directorySupplier.invoke()).f(this.fileName);
            os source = d72.V(path.toFile());
            de0 buffer = new de0();
            Throwable error;
            read: {
                try {
                    buffer.b0(source);
                    result = buffer.W();
                } catch (Throwable readError) {
                    try {
                        source.close();
                        buffer.c();
                    } catch (Throwable closeError) {
                        // A failure while closing after a read error is attached to the read
                        // error, which is the one rethrown.
                        a08.b(readError, closeError);
                    }
                    error = readError;
                    result = null;
                    break read;
                }
                try {
                    source.close();
                    buffer.c();
                    error = null;
                } catch (Throwable closeError) {
                    error = closeError;
                }
            }
            if (error != null) {
                throw error;
            }
        } catch (Throwable e) {
            result = new b46(e);
        }

        String text = (String) (result instanceof b46 ? null : result);
        // With no text the line list is gx1.a, so no entries are parsed.
        List lines = text != null ? ew6.s1(text) : null;
        lines = lines == null ? gx1.a : lines;
        ArrayList entries = new ArrayList();
        int ownerPid = 0;
        for (String line : (List<String>) lines) {
            // Each line is split on tabs into parts; lines giving fewer than three parts are
            // skipped.
            List parts = ew6.E1(line, new char[]{'\t'}, 3, 2);
            if (parts.size() >= 3) {
                // The header line sets ownerPid and is never kept as an entry; an unparsable pid
                // falls back to 0.
                if (n83.o(parts.get(0), "@")) {
                    Integer pid = lw6.V0((String) parts.get(1));
                    ownerPid = pid != null ? pid.intValue() : 0;
                    n83.o(parts.get(2), "1");
                    continue;
                }
                entries.add(parts);
            }
        }

        // Only ask whether the writing process is still alive when some entry is still pending.
        check: {
            if (!entries.isEmpty()) {
                int size = entries.size();
                int index = 0;
                Object entry;
                do {
                    if (index >= size) {
                        break check;
                    }
                    entry = entries.get(index);
                    index++;
                } while (!n83.o(((List) entry).get(1), "1"));
                Object probe;
                try {
                    ProcessMonitor monitor = (ProcessMonitor) this.stateSupplier.invoke();
                    if (monitor != null) {
                        // A null monitor, or an exception from it, leaves alive null, which is
                        // treated below the same as alive being true.
                        probe = ((DefaultProcessMonitor) monitor).isAlive(ownerPid);
                    } else {
                        probe = null;
                    }
                } catch (Throwable e) {
                    probe = new b46(e);
                }
                if (!(probe instanceof b46)) {
                    alive = probe;
                }
                alive = (Boolean) alive;
            }
        }

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            List parts = (List) iterator.next();
            // A pending entry adds 1 unless the owner is known to be dead: "1\t1\tk" with alive
            // true or null gives total 2 and blocks k, while with alive false it gives 1 and k
            // goes to counts.
            int pending = n83.o(parts.get(1), "1") && !n83.o(alive, Boolean.FALSE) ? 1 : 0;
            Integer stored = lw6.V0((String) parts.get(0));
            int total = (stored != null ? stored.intValue() : 0) + pending;
            // A total of 2 or more blocks the key and 1 keeps it in counts; 0 or less, such as an
            // unparsable count on a non-pending line, drops it.
            if (total >= 2) {
                this.blockedKeys.add(parts.get(2));
                continue;
            }
            if (total > 0) {
                this.counts.put(parts.get(2), total);
            }
        }

        // Rewrites the file at once. pendingKeys is still empty here, because read adds to it only
        // after load, so every entry is written back with pending 0 and its new count.
        this.save();
    }

    public final Object read(Producer producer, String key) {
        try {
            key.getClass();
            // Whether the key already has a count is passed into the permit request built with
            // WidgetUpdater.
            boolean counted = this.hasCount(key);
            CounterHolder sharedLock = SHARED_LOCK;
            sharedLock.getClass();
            WidgetUpdater acquire = new WidgetUpdater((byte) 1, null, sharedLock, counted);
            dx1 context = dx1.a;
            // Waits through u15.g0 until SHARED_LOCK hands out a permit, before any state is
            // touched.
            Releasable permit = (Releasable) u15.g0(context, acquire);
            Mutex mutex = this.mutex;
            mutex.lock();

            try {
                // The key is marked pending and saved before the task starts, so if the process
                // ends mid-read, the next load sees the flag and counts the attempt.
                this.load();
                this.pendingKeys.add(key);
                this.save();
            } finally {
                mutex.unlock();
            }

            // The task gets the producer, this store, the key and the permit.
            MultiStepContinuation task = new MultiStepContinuation(producer, this, key, permit, null, (byte) 7);
            ih1 deferred = vj4.D(SCOPE, null, task, 3);
            // TimeoutWaiter reports whether the deferred task finished in time; on true its result
            // is awaited and returned as read's value.
            boolean finished = (Boolean) u15.g0(context, new TimeoutWaiter(this, deferred, null));
            if (finished) {
                return u15.g0(context, new AwaitJobCoroutine(deferred, null, (byte) 3));
            } else {
                // On timeout the permit is released here, the key's count is dropped and the key
                // is blocked, so later isBlocked calls for it return true.
                sharedLock.release(permit);
                mutex.lock();

                try {
                    this.load();
                    this.counts.remove(key);
                    this.blockedKeys.add(key);
                    this.save();
                } finally {
                    mutex.unlock();
                }

                try {
                    // A failure while logging is swallowed, so the exception below is still
                    // thrown.
                    Log.w("ReadGuard", "gave up on " + key + " after 60 s");
                } catch (Throwable ignored) {
                }

                throw new KoinApplication("no answer from " + key, (byte) 3);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves read unchanged through the unchecked cast
            // helper.
            throw rethrowUnchecked(thrown);
        }
    }

    public final void save() {
        // Body order is blocked keys as "2\t0\tkey", then counted keys not pending, then each
        // pending key with its count or 0; e.g. blocked {a}, counts {b=1, c=1}, pending {c} gives
        // "2\t0\ta", "1\t0\tb", "1\t1\tc".
        StringBuilder builder = new StringBuilder();
        Iterator blocked = this.blockedKeys.iterator();
        while (blocked.hasNext()) {
            String key = (String) blocked.next();
            builder.append("2\t0\t");
            builder.append(key);
            builder.append('\n');
        }

        Iterator entries = this.counts.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            String key = (String) entry.getKey();
            int count = ((Number) entry.getValue()).intValue();
            if (!this.pendingKeys.contains(key)) {
                builder.append(count).append("\t0\t").append(key).append('\n');
            }
        }

        Iterator pending = this.pendingKeys.iterator();
        while (pending.hasNext()) {
            String key = (String) pending.next();
            int count = 0;
            Integer stored = (Integer) this.counts.get(key);
            if (stored != null) {
                count = stored.intValue();
            }
            builder.append(count).append("\t1\t").append(key).append('\n');
        }

        String s = builder.toString();

        // Every error from here on, including a write error rethrown below, is swallowed by the
        // outer catch, so save never throws for file problems.
        try {
            wc3 fileSystem = this.fileSystem;
            // An empty body means nothing to record, so the path is passed to fileSystem.G instead
            // of writing a file with only a header.
            if (s.length() == 0) {
                f35 path = ((f35) this.directorySupplier.invoke()).f(this.fileName);
                fileSystem.G(path, false);
            } else {
                vn6 sink = fileSystem.Z(((f35) this.directorySupplier.invoke()).f(this.fileName), false);
                xx5 writer = new xx5(sink);
                Throwable error = null;
                written: {
                    failed: {
                        Object ownPid;
                        try {
                            // The header pid is this process's id when a ProcessMonitor is
                            // available and 0 otherwise; load reads it back as ownerPid.
                            if ((ProcessMonitor) this.stateSupplier.invoke() != null) {
                                ownPid = android.os.Process.myPid();
                            } else {
                                ownPid = null;
                            }
                        } catch (Throwable e) {
                            ownPid = new b46(e);
                        }
                        try {
                            Integer pid = (Integer) (ownPid instanceof b46 ? null : ownPid);
                            // The header "@\t<pid>\t0" goes first, followed by the body built
                            // above.
                            writer.B(mc3.g(pid != null ? pid.intValue() : 0, "@\t", "\t0\n") + s);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        try {
                            writer.close();
                        } catch (Throwable e) {
                            error = e;
                        }
                        break written;
                    }
                    try {
                        writer.close();
                    } catch (Throwable e) {
                        // A close failure after a write failure is attached to the write error,
                        // which is the one rethrown.
                        a08.b(error, e);
                    }
                }
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Throws the given throwable through an unchecked generic cast, so checked exceptions escape
     * unwrapped; the declared return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
