/*
 * Implements eight coroutine bodies in one class, chosen by the kind byte. first, second and third
 * hold captured values. owner holds either a receiver captured at construction (kinds 0, 5, 6 and
 * 7) or, for kinds 1 to 4, the argument passed to create. The coroutine runtime calls create to
 * copy the captures into a fresh instance and then invokeSuspend to run the chosen body; invoke
 * does both in one step. Any throwable from a body is rethrown with its own type.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MultiStepContinuation extends f07 implements Function2 {

    /**
     * Selects the body: 0 index update, 1 two scope jobs, 2 remote document handle, 3 bookmark
     * list, 4 library restore, 5 publisher state, 6 page loading, any other value the guarded
     * block.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object owner;

    /**
     * Receiver form: owner is set here, so create passes the receiver on and ignores its own
     * argument.
     */
    public MultiStepContinuation(Object receiver, Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves owner null; for kinds 1 to 3, create fills it with its argument.
     */
    public MultiStepContinuation(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 4. The producer goes into third and the two book sources into first and second,
     * the order in which create reads them back.
     */
    public MultiStepContinuation(Producer load, BookSource first, BookSource second, Continuation completion) {
        super(2, completion);
        this.kind = 4;
        this.third = load;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte discriminator = this.kind;
        Object p2 = this.third;
        Object p1 = this.second;
        Object p0 = this.first;
        Object receiver = this.owner;

        // Each branch casts the slots back to the types its body expects, so captures that do not
        // match the kind fail here with ClassCastException.
        switch (discriminator) {
            case 0:
                return new MultiStepContinuation((PageCache) receiver,
                        (BookSource) p0, (BookSource) p1, (BookSource) p2,
                        completion, (byte) 0);

            case 1:
                MultiStepContinuation cont1 =
                        new MultiStepContinuation((AccessController) p0, (AccessFilter) p1, (ChannelHolder) p2,
                                completion, (byte) 1);
                cont1.owner = value;
                return cont1;

            case 2:
                MultiStepContinuation cont2 =
                        new MultiStepContinuation((File) p0, (Function2) p1,
                                (CoroutineScope) p2, completion, (byte) 2);
                cont2.owner = value;
                return cont2;

            case 3:
                MultiStepContinuation cont3 =
                        new MultiStepContinuation((String) p0, (ComponentHolder) p1,
                                (String) p2, completion, (byte) 3);
                cont3.owner = value;
                return cont3;

            case 4:
                MultiStepContinuation cont4 =
                        new MultiStepContinuation((Producer) p2, (BookSource) p0,
                                (BookSource) p1, completion);
                cont4.owner = value;
                return cont4;

            case 5:
                return new MultiStepContinuation((QueryColumn) receiver,
                        (bg4) p0, (bg4) p1, (bg4) p2,
                        completion, (byte) 5);

            case 6:
                return new MultiStepContinuation((SearchScreenState) receiver,
                        (Playlist) p0, (bg4) p1, (ValueState) p2,
                        completion, (byte) 6);

            default:
                return new MultiStepContinuation((Action0) receiver,
                        (ReadGuardStore) p0, (String) p1, (Releasable) p2,
                        completion, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Kind 2 and the default branch return what the body returns; every other kind returns
        // in7.a whatever the body produced.
        byte discriminator = this.kind;
        Object receiver = completion;
        Object target = value;

        switch (discriminator) {
            case 0:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            case 1:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            case 2:
                return ((MultiStepContinuation) this.create(target, (Continuation) receiver))
                        .invokeSuspend(in7.a);

            case 3:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            case 4:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            case 5:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            case 6:
                ((MultiStepContinuation) this.create(target, (Continuation) receiver)).invokeSuspend(in7.a);
                return in7.a;

            default:
                return ((MultiStepContinuation) this.create(target, (Continuation) receiver))
                        .invokeSuspend(in7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            byte discriminator = this.kind;
            Object result = value;

            switch (discriminator) {
                // Runs three index calls on store.e in a fixed order: u on first, G on second with
                // false, then o with third as source and second as target. This matches how kind 4
                // calls G on the old database before o moves the backup onto it.
                case 0: {
                    t2b.F(result);
                    PageCache store = (PageCache) this.owner;
                    FileIndex database = store.e;
                    database.u((BookSource) this.first);
                    BookSource bak = (BookSource) this.second;
                    database.getClass();
                    database.G(bak, false);
                    database.o((BookSource) this.third, bak);
                    return in7.a;
                }

                // Starts two lambdas on the scope received from create, each with UNDISPATCHED
                // mode; the first gets the access controller and filter, the second the controller
                // and channel holder.
                case 1: {
                    t2b.F(result);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    c71 mode = c71.UNDISPATCHED;
                    AccessFilterLambda installAccessFilterGroup = new AccessFilterLambda((AccessController) this.first, (AccessFilter) this.second, null, (byte) 0);
                    vj4.createStateFlowDefault(scope, null, mode, installAccessFilterGroup, 1);
                    WebAccessLambda installWebAccessGroup = new WebAccessLambda((AccessController) this.first, (ChannelHolder) this.third, null, (byte) 28);
                    vj4.createStateFlowDefault(scope, null, mode, installWebAccessGroup, 1);
                    return in7.a;
                }

                // The descriptor is opened from first and passed to rdo.d to get a handle. If d
                // throws, closeFinally closes the descriptor and the error propagates; on success
                // the descriptor is closed before the callback runs.
                case 2: {
                    RemoteDocument documentsProvider = (RemoteDocument) this.owner;
                    t2b.F(result);
                    File recoverFile = (File) this.first;
                    ParcelFileDescriptor pfd = WidgetUtils.openFileDescriptor(recoverFile);
                    RemoteDocumentOpener rdo;
                    long handle;
                    try {
                        rdo = (RemoteDocumentOpener) documentsProvider;
                        handle = rdo.d(pfd);
                    } catch (Throwable throwable2) {
                        try {
                            throw throwable2;
                        } finally {
                            ReaderUtils.closeFinally(pfd, throwable2);
                        }
                    }
                    pfd.close();
                    try {
                        // The callback's result is this body's result, and rdo.a(handle) runs
                        // afterwards even if the callback throws; errors from a are swallowed so
                        // they cannot replace the callback's outcome.
                        Function2 callback = (Function2) this.second;
                        return callback.invoke(rdo, new Long(handle));
                    } finally {
                        try {
                            rdo.a(handle);
                        } catch (Throwable ignored) {
                        }
                    }
                }

                // first updates browserState.f only when n1 returns false for it. third is JSON
                // parsed into a Spine, and a parse failure falls back to an empty Spine, so the
                // bookmark list ends up empty rather than failing.
                case 3: {
                    ComponentHolder browserState = (ComponentHolder) this.second;
                    CoroutineScope owner = (CoroutineScope) this.owner;
                    t2b.F(result);
                    String normalized = (String) this.first;
                    if (!CharSequenceUtils.n1(normalized)) {
                        browserState.f.setValue(normalized);
                    }
                    String spineJson = (String) this.third;
                    Object outcome;
                    try {
                        outcome = new Spine(spineJson);
                    } catch (Throwable error) {
                        outcome = new b46(error);
                    }
                    Spine pointerProbe = outcome instanceof b46 ? null : (Spine) outcome;
                    if (pointerProbe == null) pointerProbe = new Spine();
                    IntIterable pointerRange = BitFields.Y(0, pointerProbe.a.size());
                    ArrayList followerPointers = new ArrayList(yr0.t0(pointerRange, 10));
                    Iterator pointerIter = pointerRange.iterator();
                    // Builds one Bookmark2 per index in the range, with label and href defaulting
                    // to empty strings and level read by getInt with 0 as its first argument; the
                    // index becomes the bookmark's position.
                    while (((x53) pointerIter).c) {
                        int index = ((x53) pointerIter).nextInt();
                        SpineItem item = pointerProbe.a(index);
                        followerPointers.add(new Bookmark2(item.optString("label", ""), index, item.getInt(0, "level"), item.optString("href", "")));
                    }
                    // The list is published before g is set to TRUE, then annotations are
                    // refreshed from fallbackList.
                    browserState.X0.setValue(followerPointers);
                    browserState.g.setValue(Boolean.TRUE);
                    browserState.updateAnnotations(browserState.fallbackList);
                    return in7.a;
                }

                // Replaces the database file second with the backup first. The producer runs
                // first, then the archive must be a library with version 10 or one that
                // LibraryArchive.b accepts. A missing version reads as -1, which fails unless
                // b(-1) is true, with a message ending in -1 against 10.
                case 4: {
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    t2b.F(result);
                    Throwable failure;
                    // stays true once the backup has been moved over the current database
                    boolean moved = true;
                    failed: {
                        Map preferences;
                        FileIndex fileIndex;
                        try {
                            ((Producer) this.third).invoke((BookSource) this.first);
                            Dispatcher2 fs = LibraryArchive.a;
                            if (!LibraryArchive.a((BookSource) this.first)) {
                                throw new IllegalStateException("that file is not a library");
                            }
                            Integer integer = (Integer) LibraryArchive.c((BookSource) this.first, new ArchiveEntryReader((byte) 27));
                            int backupVersion = integer != null ? integer : -1;
                            if (backupVersion != 10 && !LibraryArchive.b(backupVersion)) {
                                String message = "that library was made by another version of the app (" + backupVersion + " against 10)";
                                throw new IllegalStateException(message.toString());
                            }
                            // Preferences missing from the archive fall back to hx1.a, and an
                            // empty map later skips the import.
                            preferences = (Map) LibraryArchive.c((BookSource) this.first, new ArchiveEntryReader((byte) 28));
                            if (preferences == null) {
                                preferences = hx1.a;
                            }
                            // These three calls come before any delete below; both the success and
                            // the failure path end with SchedulerHolder.m.
                            CacheState cacheState = CacheState.a;
                            CacheState.c();
                            SchedulerHolder schedulerHolder = SchedulerHolder.a;
                            SchedulerHolder.n();
                            String[] tableNames = BookRepository.TABLE_NAMES;
                            BookRepository2.shutdown();

                            // remove the current database with its journal files
                            BookSource walDatabase = (BookSource) this.second;
                            try {
                                FileIndex index = LibraryArchive.a;
                                BookSource parent = walDatabase.c();
                                parent.getClass();
                                // The journals are siblings named from b() of the database with
                                // -wal and -shm appended; each delete ignores its own failure, so
                                // an absent journal does not stop the restore.
                                BookSource wal = parent.f(walDatabase.b().concat("-wal"));
                                index.getClass();
                                index.G(wal, false);
                            } catch (Throwable ignored) {
                            }

                            BookSource shmDatabase = (BookSource) this.second;
                            try {
                                FileIndex index = LibraryArchive.a;
                                BookSource parent = shmDatabase.c();
                                parent.getClass();
                                BookSource shm = parent.f(shmDatabase.b().concat("-shm"));
                                index.getClass();
                                index.G(shm, false);
                            } catch (Throwable ignored) {
                            }

                            BookSource database = (BookSource) this.second;
                            try {
                                FileIndex index = LibraryArchive.a;
                                index.getClass();
                                index.G(database, false);
                            } catch (Throwable ignored) {
                            }

                            fileIndex = LibraryArchive.a;
                            // Any throwable up to and including this move sets moved to false,
                            // which makes the failure path also clear CacheState.g.
                            fileIndex.o((BookSource) this.first, (BookSource) this.second);
                        } catch (Throwable e) {
                            failure = e;
                            moved = false;
                            break failed;
                        }

                        // From here the backup is in place; a failure while importing settings
                        // keeps moved true and leaves CacheState.g alone.
                        try {
                            RestoreHooks.c();
                            if (!preferences.isEmpty()) {
                                AppSettings holder = AppSettings.INSTANCE;
                                AppSettings.importSettings(preferences);
                            }
                            AppSettings holder = AppSettings.INSTANCE;
                            // The restore time from ClockProvider is written as restoredAt; a null
                            // settings store goes through Checks.f0 with sp and then throw null,
                            // which raises a NullPointerException.
                            long restoredAt = ClockProvider.a.f().a();
                            Preferences store = AppSettings.settings;
                            if (store == null) {
                                Checks.f0("sp");
                                throw null;
                            }
                            MultiTypeHolder bundle = new MultiTypeHolder(store);
                            bundle.putLong(restoredAt, "restoredAt");
                            bundle.applyUpdate(null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }

                        // On success the backup file is deleted and SchedulerHolder.m runs, each
                        // ignoring its own error.
                        BookSource backup = (BookSource) this.first;
                        try {
                            fileIndex.G(backup, false);
                        } catch (Throwable ignored) {
                        }
                        try {
                            SchedulerHolder schedulerHolder = SchedulerHolder.a;
                            SchedulerHolder.m();
                        } catch (Throwable ignored) {
                        }
                        return in7.a;
                    }

                    // The failure path also deletes the backup, whether or not it was moved,
                    // before rethrowing the original throwable.
                    BookSource backup = (BookSource) this.first;
                    try {
                        FileIndex index = LibraryArchive.a;
                        index.getClass();
                        index.G(backup, false);
                    } catch (Throwable ignored) {
                    }
                    if (!moved) {
                        CacheState cacheState = CacheState.a;
                        CacheState.g = false;
                    }
                    try {
                        SchedulerHolder schedulerHolder = SchedulerHolder.a;
                        SchedulerHolder.m();
                    } catch (Throwable ignored) {
                    }
                    throw failure;
                }

                // Writes the column's name into publisherState2 only when it differs from the
                // stored value; a null column writes null. A change also recomputes third from the
                // code held in second, using CharClassifier.Q, or SuspendMarker.a when the code is
                // null.
                case 5: {
                    in7 unit = in7.a;
                    bg4 publisherState2 = (bg4) this.first;
                    t2b.F(result);
                    QueryColumn column = (QueryColumn) this.owner;
                    String composite = column != null ? column.name() : null;
                    CacheEntry cache = Cache.a;
                    boolean unchanged = Checks.o(composite, (String) publisherState2.getValue());
                    if (!unchanged) {
                        String currentName;
                        if (column != null) {
                            currentName = column.name();
                        } else {
                            currentName = null;
                        }
                        publisherState2.setValue(currentName);
                        bg4 jobState = (bg4) this.third;
                        String publisherCode = (String) ((bg4) this.second).getValue();
                        Object nextJobTable = publisherCode != null ? CharClassifier.Q(publisherCode) : SuspendMarker.a;
                        jobState.setValue(nextJobTable);
                    }
                    return unit;
                }

                // Requests the next page only when the search state exists, d and h hold null and
                // a() is false; otherwise the body returns without loading.
                case 6: {
                    t2b.F(result);
                    SearchScreenState state = (SearchScreenState) this.owner;
                    if (state != null
                            && state.d.getValue() == null
                            && !state.a()
                            && state.h.getValue() == null) {
                        Playlist requestQueue = (Playlist) this.first;
                        bg4 nextPageToken = (bg4) this.second;
                        ValueState isLoadingMoreState = (ValueState) this.third;
                        vj4.loadPageWithDefaults(requestQueue, nextPageToken, isLoadingMoreState, state, 48);
                    }
                    return in7.a;
                }

                // Runs the block in owner and returns its value. Whether it returns or throws, the
                // dex path is removed from the guard store and the guard is passed to n on the
                // shared lock.
                default: {
                    Releasable guard = (Releasable) this.third;
                    String dexPath = (String) this.second;
                    ReadGuardStore guardStore = (ReadGuardStore) this.first;
                    t2b.F(result);
                    try {
                        Action0 block = (Action0) this.owner;
                        return block.invoke();
                    } finally {
                        CounterHolder counter = ReadGuardStore.SHARED_LOCK;
                        guardStore.forget(dexPath);
                        CounterHolder counter2 = ReadGuardStore.SHARED_LOCK;
                        counter2.n(guard);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves with its original type, so callers see the
            // failure the body raised and not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
