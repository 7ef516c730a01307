/*
 * Bundles many one-argument callbacks into one function object. Its invoke picks a branch by
 * switchId, then casts the stored receiver and the argument to the types that branch needs. Most
 * branches forward to one receiver method or write a setting; numeric reader settings are clamped
 * and saved to the shared Preferences store under a fixed key, so AppSettings.settings must be set
 * before those branches run. Other branches stop or restart jobs, install a proxy authenticator,
 * queue cache refresh work under a lock, or build a fresh OkHttpClient with per-call timeouts.
 * Branches that forward a receiver's result, look up a map, test a filter or build a client return
 * that value; the rest return Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.net.Authenticator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class DispatchFunction3 extends FunctionReferenceBase implements Callback1 {
    /**
     * Chooses the branch invoke runs. Values 0 to 28 each have their own case, and any other value
     * runs the default branch, which saves rsvpMinLetters.
     */
    public final byte switchId;

    /**
     * Binds the tracker as receiver with arity 1 and fixes switchId at 9, so invoke passes its
     * argument to setProgress as a float.
     */
    public DispatchFunction3(ProgressTracker tracker) {
        super(1, tracker, ProgressTracker.class, "part", "part(F)V", 0);
        this.switchId = (byte) 9;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 0:
                // A true argument stops everything through stopAll. A false one restarts work:
                // while a scope exists, it launches a ScrollStateTask with flag 0 for each map
                // entry and one with flag 1 for the pending entry. Only after those launches are
                // the map and pending cleared and onStopped called, so each task already holds its
                // entry before the map drops it.
                boolean to = ((Boolean) obj).booleanValue();
                JobManager jobManager = (JobManager) this.receiver;
                JobMap jobMap = jobManager.jobMap;
                if (to) {
                    jobManager.stopAll();
                } else {
                    if (jobManager.scope != null) {
                        Object[] entries = jobMap.values;
                        long[] controls = jobMap.keys;
                        // lastGroup is the index of the final control word to scan. With zero or
                        // one control words it is negative, and no slot is visited.
                        int lastGroup = controls.length - 2;
                        // Visit every occupied slot, eight control bytes per group
                        if (lastGroup >= 0) {
                            int i = 0;
                            while (true) {
                                long j = controls[i];
                                // Words that fail this mask test are skipped without looking at
                                // their bytes.
                                if (((~(j << 7)) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // Every word before the last scans 8 slots and the last scans
                                    // 7. For i below lastGroup, ~(i - lastGroup) is non-negative,
                                    // so the shift gives 0; at i == lastGroup it is -1, so the
                                    // shift gives 1. With 4 control words, lastGroup is 2: words 0
                                    // and 1 scan 8 slots each, word 2 scans 7, and then the
                                    // groupSize check ends the loop.
                                    int groupSize = 8 - ((~(i - lastGroup)) >>> 31);
                                    for (int k = 0; k < groupSize; k++) {
                                        // The low byte is this slot's control byte. A value under
                                        // 128 marks an occupied slot whose entry sits at index 8 *
                                        // word + slot, so slot 3 of word 1 is entries[11].
                                        // Shifting j right by 8 then brings the next slot's byte
                                        // down.
                                        if ((255 & j) < 128) {
                                            JobEntry jobEntry = (JobEntry) entries[(i << 3) + k];
                                            AppUtils2.createStateFlowDefault(jobManager.getScope(), null, null, new ScrollStateTask(jobManager, jobEntry, null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                // Ends the scan when the last word failed the mask test, so the
                                // groupSize break was never reached.
                                if (i == lastGroup) {
                                    break;
                                }
                                i++;
                            }
                        }
                        JobEntry jobEntry2 = jobManager.pending;
                        if (jobEntry2 != null) {
                            AppUtils2.createStateFlowDefault(jobManager.getScope(), null, null, new ScrollStateTask(jobManager, jobEntry2, null, (byte) 1), 3);
                        }
                    }
                    jobMap.clear();
                    jobManager.pending = null;
                    jobManager.onStopped();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                ReaderState readerState = (ReaderState) this.receiver;
                IndexHolder indexHolder = readerState.accentShare;
                // The saved value is read back from the holder after clamp with bounds 20 and 80.
                // The preference therefore gets what the holder holds, not the raw argument. Cases
                // 27, 28 and the default branch follow the same pattern with their own bounds and
                // keys.
                indexHolder.set(MathUtils.clamp(intValue, 20, 80));
                AppSettings appSettings = AppSettings.INSTANCE;
                int share = indexHolder.get();
                Preferences store = AppSettings.settings;
                // AppSettings.settings must be initialized before this runs. When it is null, the
                // Kotlin helper throws UninitializedPropertyAccessException naming sp, and the
                // throw null after it is never reached.
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                EnumUtils.saveInt(store, "accentShare", share, null);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = ((Number) obj).intValue();
                ReaderState readerState2 = (ReaderState) this.receiver;
                // Unlike the other reader settings in this switch, the color is stored and saved
                // with no clamp.
                readerState2.accentColor.set(intValue2);
                Preferences store2 = AppSettings.settings;
                if (store2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                EnumUtils.saveInt(store2, "accentColor", intValue2, null);
                return Unit.INSTANCE;
            case 3:
                ((Painter) this.receiver).draw((CanvasDrawing) obj);
                return Unit.INSTANCE;
            case 4:
                ((Painter) this.receiver).draw((CanvasDrawing) obj);
                return Unit.INSTANCE;
            case 5:
                ProxyConfig config = (ProxyConfig) obj;
                config.getClass();
                ProxyType proxyType = config.type;
                // Installs the default Authenticator only for a SOCKS config with a non-empty
                // host. The static installed flag is set first, so once it is true every later
                // call leaves the current default in place.
                if (!ProxySetup.installed && proxyType == ProxyType.SOCKS && config.host.length() != 0) {
                    ProxySetup.installed = true;
                    Authenticator.setDefault(new ProxyAuthenticator());
                }
                return Unit.INSTANCE;
            case 6:
                return ((Resumable) this.receiver).resume((Continuation) obj);
            case 7:
                return ((MapConverter) this.receiver).convert(obj);
            case 8:
                ((ProgressTracker) this.receiver).setProgress(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 9:
                ((ProgressTracker) this.receiver).setProgress(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 10:
                ((ProgressTracker) this.receiver).setProgress(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 11:
                Set set = (Set) obj;
                set.getClass();
                Registry registry = (Registry) this.receiver;
                ReentrantLock reentrantLock = registry.lock;
                // The values are copied into a list while the lock is held, and the iteration
                // happens after the lock is released.
                reentrantLock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionUtils.toList(registry.map.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    ((Subscription) it.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            case 12:
                ((CompletionNode) this.receiver).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 13:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                ShelfSettings shelfSettings = (ShelfSettings) this.receiver;
                shelfSettings.getClass();
                // Pushes the new value to shelfAddFlow before saving it. The value is saved by
                // putting the shelfAdd entry into the MultiTypeHolder's primary map and then
                // calling applyUpdate.
                ShelfSettings.shelfAddFlow.setValue(bool);
                Preferences store3 = AppSettings.settings;
                if (store3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(store3);
                ((LinkedHashMap) editor.primary).put("shelfAdd", bool);
                editor.applyUpdate(null);
                return Unit.INSTANCE;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ShelfSettings shelfSettings2 = (ShelfSettings) this.receiver;
                shelfSettings2.getClass();
                ShelfSettings.setOpdsShelfEnabled(booleanValue);
                return Unit.INSTANCE;
            case 15:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ShelfSettings shelfSettings3 = (ShelfSettings) this.receiver;
                shelfSettings3.getClass();
                ShelfSettings.setRadioShelfEnabled(booleanValue2);
                return Unit.INSTANCE;
            case 16:
                String str = (String) obj;
                CacheState cacheState = (CacheState) this.receiver;
                cacheState.getClass();
                // Skipped once CacheState.loaded is set, and for a non-null string contained in
                // AppSettings.UNDEFINED. A null string marks the whole cache dirty, while any
                // other string is added to pending.
                if (!CacheState.loaded && (str == null || !AppSettings.UNDEFINED.contains(str))) {
                    Mutex mutex = CacheState.lock;
                    mutex.lock();
                    try {
                        if (str == null) {
                            CacheState.dirty = true;
                        } else {
                            CacheState.pending.add(str);
                        }
                        Deferred deferred = CacheState.job;
                        // A new refresh job starts only when none exists or the last one is no
                        // longer active, so requests that arrive while a job runs are only
                        // recorded in dirty or pending. The recording and this check both happen
                        // under the mutex, so two callers cannot both start a job.
                        if (deferred == null || !deferred.isActive()) {
                            CacheState.job = AppUtils2.createStateFlowDefault(CacheState.scope, null, null, new BookTaskCoroutine(2, null, (byte) 9), 3);
                        }
                    } finally {
                        mutex.unlock();
                    }
                }
                return Unit.INSTANCE;
            case 17:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                MusicPlayer musicPlayer = (MusicPlayer) this.receiver;
                musicPlayer.getClass();
                musicPlayer.setMixEnabled(booleanValue3);
                return Unit.INSTANCE;
            case 18:
                return ((FlowWrapper) this.receiver).collect((Continuation) obj);
            case 19:
                io.ktor.client.plugins.HttpTimeoutConfig timeoutConfig = (io.ktor.client.plugins.HttpTimeoutConfig) obj;
                CallbackHolder callbackHolder = ((OkHttpEngineHolder) this.receiver).callbackHolder;
                callbackHolder.getClass();
                // The new builder starts from every setting of the shared lazy client. Its two
                // lists are copied into the builder's own lists rather than shared (OkHttp's
                // newBuilder).
                OkHttpClient okHttpClient = (OkHttpClient) OkHttpEngineHolder.clientLazy.getValue();
                okHttpClient.getClass();
                OkHttpClient.Builder builder = okHttpClient.newBuilder();
                // A new Dispatcher gives each built client its own dispatcher instead of the
                // shared client's.
                builder.dispatcher(new Dispatcher());
                // The holder's callback customizes the builder before the timeouts below are
                // applied, so a non-null config timeout replaces whatever the callback set.
                callbackHolder.callback.invoke(builder);
                // A null config leaves the timeouts inherited from the shared client or set by the
                // callback.
                if (timeoutConfig != null) {
                    Number number = timeoutConfig.getConnectTimeoutMillis();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (number != null) {
                        long longValue = number.longValue();
                        LogSink logSink = LogHolder.EMPTY;
                        // Long.MAX_VALUE becomes 0, which OkHttp treats as no timeout; a finite
                        // value such as 30000 gives a 30 second connect timeout.
                        if (longValue == Long.MAX_VALUE) {
                            longValue = 0;
                        }
                        timeUnit.getClass();
                        builder.connectTimeout(longValue, timeUnit);
                    }
                    // The socket timeout sets both the read and the write timeout. longValue2 can no longer
                    // be Long.MAX_VALUE here, so the second check passes it through unchanged.
                    Number number2 = timeoutConfig.getSocketTimeoutMillis();
                    if (number2 != null) {
                        long longValue2 = number2.longValue();
                        LogSink logSink2 = LogHolder.EMPTY;
                        if (longValue2 == Long.MAX_VALUE) {
                            longValue2 = 0;
                        }
                        timeUnit.getClass();
                        builder.readTimeout(longValue2, timeUnit);
                        builder.writeTimeout(longValue2 != Long.MAX_VALUE ? longValue2 : 0L, timeUnit);
                    }
                }
                return builder.build();
            case 20:
                // Returns whatever the receiver's map holds for the argument, with no conversion.
                return ((MapConverter) this.receiver).map.get(obj);
            case 21:
                return Boolean.valueOf(((Filter) this.receiver).test(obj));
            case 22:
                ((Gate) this.receiver).getClass();
                return Boolean.TRUE;
            case 23:
                Event event = (Event) obj;
                event.getClass();
                ((EventHandler) this.receiver).handle(event);
                return Unit.INSTANCE;
            case 24:
                Event event2 = (Event) obj;
                event2.getClass();
                ((EventHandler) this.receiver).handle(event2);
                return Unit.INSTANCE;
            case 25:
                Event event3 = (Event) obj;
                event3.getClass();
                ((EventHandler) this.receiver).handle(event3);
                return Unit.INSTANCE;
            case 26:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                ToggleHolder toggleHolder = (ToggleHolder) this.receiver;
                toggleHolder.getClass();
                ToggleHolder.setEnabled(booleanValue4);
                return Unit.INSTANCE;
            case 27:
                int intValue3 = ((Number) obj).intValue();
                ReaderState readerState3 = (ReaderState) this.receiver;
                IndexHolder indexHolder2 = readerState3.rsvpWpm;
                // Bounds 50 and 1000 go to clamp, and the holder's value after set is what gets
                // saved under rsvpWpm.
                indexHolder2.set(MathUtils.clamp(intValue3, 50, 1000));
                AppSettings appSettings4 = AppSettings.INSTANCE;
                int wpm = indexHolder2.get();
                Preferences store4 = AppSettings.settings;
                if (store4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                EnumUtils.saveInt(store4, "rsvpWpm", wpm, null);
                return Unit.INSTANCE;
            case 28:
                int intValue4 = ((Number) obj).intValue();
                ReaderState readerState4 = (ReaderState) this.receiver;
                IndexHolder indexHolder3 = readerState4.rsvpSize;
                // Same pattern with bounds 16 and 96, saved under rsvpSize.
                indexHolder3.set(MathUtils.clamp(intValue4, 16, 96));
                AppSettings appSettings5 = AppSettings.INSTANCE;
                int size = indexHolder3.get();
                Preferences store5 = AppSettings.settings;
                if (store5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                EnumUtils.saveInt(store5, "rsvpSize", size, null);
                return Unit.INSTANCE;
            default:
                int intValue5 = ((Number) obj).intValue();
                ReaderState readerState5 = (ReaderState) this.receiver;
                IndexHolder indexHolder4 = readerState5.rsvpMinLetters;
                // Same pattern with bounds 1 and 20, saved under rsvpMinLetters.
                indexHolder4.set(MathUtils.clamp(intValue5, 1, 20));
                AppSettings appSettings6 = AppSettings.INSTANCE;
                int minLetters = indexHolder4.get();
                Preferences store6 = AppSettings.settings;
                if (store6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sp");
                    throw null;
                }
                EnumUtils.saveInt(store6, "rsvpMinLetters", minLetters, null);
                return Unit.INSTANCE;
        }
    }

    /**
     * General form for binding any receiver. The first six arguments go to FunctionReferenceBase,
     * and switchId picks the invoke branch. It must match the receiver type that branch casts to,
     * or invoke throws ClassCastException.
     */
    public DispatchFunction3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }
}
