/*
 * Coordinates a one-time initialization and keeps a per-class status table for it. The constructor
 * records the start time and a non-fallback status. initialize then takes one of two paths. On the
 * normal path it loads, arms a timeout on the scheduler, and waits for an app id from
 * getInitializationFuture. When a flag skips initialization, the major version is below a flag
 * minimum, or enabled is false, it instead records a fallback status and completes initCompletion
 * with false. snapshotStatuses copies the table into new StatusEntry objects.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public final AdMediator mediator;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final InitWatcher initWatcher;
    public final NetworkConfig networkConfig;
    public final Context context;
    public final WeakReference contextRef;
    public final CallbackExecutor callbackExecutor;
    public final AdLoader loader;
    public final ServiceConfig versionInfo;
    /**
     * Elapsed-realtime clock reading, which does not move with wall-clock changes.
     */
    public final long startTime;

    /**
     * Set once initialization has begun, or has finished through the fallback path. It makes
     * initialize's body run only once.
     */
    public boolean initStarted = false;
    /**
     * True only when initialize took the fallback path.
     */
    public boolean usedFallback = false;
    public boolean ready = false;

    /**
     * Completed with FALSE on the fallback path. On the normal path it gets a listener that runs
     * an InitTask on callbackExecutor.
     */
    public final SettableFuture initCompletion = new SettableFuture();
    /**
     * One status per class name; recordStatus replaces any earlier entry for the same key.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    /**
     * The normal initialization path runs only while this is true.
     */
    public boolean enabled = true;

    public MobileAdsInitializer(
            Executor executor,
            Context context,
            WeakReference contextRef,
            CallbackExecutor callbackExecutor,
            AdMediator mediator,
            ScheduledExecutorService scheduler,
            AdLoader loader,
            ServiceConfig versionInfo,
            InitWatcher initWatcher,
            NetworkConfig networkConfig) {
        this.mediator = mediator;
        this.context = context;
        this.contextRef = contextRef;
        this.callbackExecutor = callbackExecutor;
        this.scheduler = scheduler;
        this.executor = executor;
        this.loader = loader;
        this.versionInfo = versionInfo;
        this.initWatcher = initWatcher;
        this.networkConfig = networkConfig;

        AdsRuntime.INSTANCE.getClass();
        this.startTime = SystemClock.elapsedRealtime();
        // Seeds the table with a code 0, empty-description, non-fallback entry. The fallback path
        // later overwrites it under the same key.
        this.recordStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    public final void initialize() {
        // The normal path needs skipInit off, majorVersion at least the flag's minimum, and
        // enabled true. If any check fails, control falls to the fallback block; for example,
        // majorVersion 20 with a minimum of 21 falls through.
        if (!(Boolean) FeatureFlags.skipInit.get()) {
            int major = this.versionInfo.majorVersion;
            IntFlag minVersion = AdConstants.minVersion;
            FlagsRegistry registry = FlagsRegistry.INSTANCE;
            int min = ((Integer) registry.values.getValue(minVersion)).intValue();
            if (major >= min && this.enabled) {
                // The unlocked check is a fast exit. The same check inside synchronized stops two
                // threads that both passed it from starting twice.
                if (this.initStarted) {
                    return;
                }
                synchronized (this) {
                    if (this.initStarted) {
                        return;
                    }

                    this.loader.load();
                    this.initWatcher.notifyStart();

                    // The listener is registered before initStarted is set, while the lock is
                    // still held.
                    this.initCompletion.addListener(new InitTask(this, (byte) 0), this.callbackExecutor);
                    this.initStarted = true;

                    WorkerFuture initFuture = this.getInitializationFuture();
                    ScheduledExecutorService scheduler = this.scheduler;
                    InitTask timeoutTask = new InitTask(this, (byte) 1);
                    IntFlag timeoutSeconds = AdConstants.timeoutSeconds;
                    // The timeout delay is read from a flag and scheduled in seconds.
                    long delay = ((Long) registry.values.getValue(timeoutSeconds)).longValue();
                    scheduler.schedule(timeoutTask, delay, TimeUnit.SECONDS);

                    InitReadyCallback readyTask = new InitReadyCallback(this);
                    // readyTask runs on callbackExecutor once the app-id future completes.
                    FutureListener wrapper = new FutureListener(initFuture, readyTask, (byte) 0);
                    initFuture.addListener(wrapper, this.callbackExecutor);
                    return;
                }
            }
        }

        // Initialization is skipped or not supported: finish at once with the fallback status.
        if (!this.initStarted) {
            this.recordStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
            this.initCompletion.set(Boolean.FALSE);
            this.initStarted = true;
            this.usedFallback = true;
        }
    }

    /**
     * Builds fresh StatusEntry copies, so later recordStatus calls do not change the returned
     * list. Iteration over the ConcurrentHashMap is weakly consistent, so entries added during the
     * copy may or may not appear.
     */
    public final ArrayList snapshotStatuses() {
        ArrayList result = new ArrayList();
        ConcurrentHashMap map = this.entries;
        Iterator keys = map.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            StatusEntry entry = (StatusEntry) map.get(key);
            boolean fallback = entry.usedFallback;
            int code = entry.statusCode;
            String desc = entry.description;
            result.add(new StatusEntry(key, code, desc, fallback));
        }
        return result;
    }

    public final synchronized WorkerFuture getInitializationFuture() {
        RuntimeState state = AdsRuntime.INSTANCE.globals.getState();
        String appId = state.getSettings().appId;

        // TextUtils.isEmpty treats null and "" alike, so both lead to the waiting path.
        if (!TextUtils.isEmpty(appId)) {
            return FutureFactory.immediate(appId);
        }

        // No id yet: complete the future once the runtime state reports it.
        SettableFuture future = new SettableFuture();
        RuntimeState state2 = AdsRuntime.INSTANCE.globals.getState();
        TaskRunnable runnable = new TaskRunnable(this, future, (byte) 24);
        state2.listeners.add(runnable);
        return future;
    }

    public final void recordStatus(String className, int code, String description, boolean fallback) {
        StatusEntry entry = new StatusEntry(className, code, description, fallback);
        entries.put(className, entry);
    }
}
