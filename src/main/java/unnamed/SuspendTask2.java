/*
 * Packs fifteen unrelated coroutine bodies into one class, and the byte in kind picks which body
 * runs. The bodies cover book-folder listing, cloud uploads, reader state updates, preference
 * writes, PDF mark saving, imports from a content Uri and text-to-speech setup. A task is built
 * with its captured values in first, second and third. create copies it with a fresh continuation
 * and, for most kinds, stores the coroutine receiver in first. invoke calls create and then
 * invokeSuspend, which casts the three slots back to the types that the chosen kind expects.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.IntIterator;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Each instance carries exactly one body, chosen by kind. Values of kind from 0 to 13 have their
 * own branches, and any other value falls to the default, text-to-speech branch.
 */
public final class SuspendTask2 extends CoroutineLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. create passes it through unchanged,
     * except that the default branch always rebuilds the copy with 14.
     */
    public final byte kind;
    /**
     * Not final because create assigns the coroutine receiver here after construction for kinds
     * 4–7, 9–12 and 14. For kinds 0–3, 8 and 13 it holds a captured value instead.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Three-value form, used by kinds 0–3, 8 and 13, where first is a captured value rather than
     * the receiver. The arity 2 passed to super matches the two arguments of invoke, the receiver
     * and the continuation.
     */
    public SuspendTask2(Object obj, Object obj2, Object obj3, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds a new task of the same kind with the continuation it is given, casting each stored
     * slot to the type that kind expects. The copy is what actually runs, so this instance can be
     * reused. Kinds built with the two-value constructor then get obj, the receiver, stored in
     * first. The others ignore obj entirely. Any unknown kind becomes a kind 14 copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                return new SuspendTask2((FileStoreHolder) obj4, (BookFile2) obj3, (BookFile2) obj2, continuation, (byte) 0);
            case 1:
                return new SuspendTask2((Context) obj4, (String) obj3, (SwitchFunction1) obj2, continuation, (byte) 1);
            case 2:
                return new SuspendTask2((ArrayList) obj4, (ArrayList) obj3, (UserCloudStore) obj2, continuation, (byte) 2);
            case 3:
                return new SuspendTask2((FileEntry2) obj4, (MutableState) obj3, (IndexHolder) obj2, continuation, (byte) 3);
            case 4:
                SuspendTask2 suspendTask2 = new SuspendTask2((ReaderController) obj3, (String) obj2, continuation, (byte) 4);
                suspendTask2.first = obj;
                return suspendTask2;
            case 5:
                SuspendTask2 suspendTask22 = new SuspendTask2((ReaderController) obj3, (Spine) obj2, continuation, (byte) 5);
                suspendTask22.first = obj;
                return suspendTask22;
            case 6:
                SuspendTask2 suspendTask23 = new SuspendTask2((PreferenceKey) obj3, (Long) obj2, continuation, (byte) 6);
                suspendTask23.first = obj;
                return suspendTask23;
            case 7:
                SuspendTask2 suspendTask24 = new SuspendTask2((PrefStore) obj3, (PreferenceMap) obj2, continuation, (byte) 7);
                suspendTask24.first = obj;
                return suspendTask24;
            case 8:
                return new SuspendTask2((MutableState) obj4, (MutableState) obj3, (BookRepository) obj2, continuation, (byte) 8);
            case 9:
                SuspendTask2 suspendTask25 = new SuspendTask2((FlowEmitter) obj3, (FlowSubscriber) obj2, continuation, (byte) 9);
                suspendTask25.first = obj;
                return suspendTask25;
            case 10:
                SuspendTask2 suspendTask26 = new SuspendTask2((PdfViewModel) obj3, (ArrayList) obj2, continuation, (byte) 10);
                suspendTask26.first = obj;
                return suspendTask26;
            case 11:
                SuspendTask2 suspendTask27 = new SuspendTask2((MutableState) obj3, (FocusRequestHandle) obj2, continuation, (byte) 11);
                suspendTask27.first = obj;
                return suspendTask27;
            case 12:
                SuspendTask2 suspendTask28 = new SuspendTask2((CloseableHolder) obj3, (CancellationException) obj2, continuation, (byte) 12);
                suspendTask28.first = obj;
                return suspendTask28;
            case 13:
                return new SuspendTask2((HostActivity) obj4, (Uri) obj3, (Intent) obj2, continuation, (byte) 13);
            default:
                SuspendTask2 suspendTask29 = new SuspendTask2((SpeechEngine) obj3, (TtsSnapshot) obj2, continuation, (byte) 14);
                suspendTask29.first = obj;
                return suspendTask29;
        }
    }

    /**
     * Starts a body by calling create and then invokeSuspend with UnitValue standing in for the
     * previous result. Kinds 1, 9, 10 and 13 return what invokeSuspend returns: a FileMeta, a Job,
     * a Boolean or a String path. Every other kind discards that value and returns UnitValue.
     * Kinds 6 and 7 receive a PreferencesBuilder rather than a CoroutineScope as their first
     * argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTask2) create((PreferencesBuilder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SuspendTask2) create((PreferencesBuilder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Runs the body for kind. Each branch first passes obj to ResultChecks.throwOnFailure, so a
     * failed previous step surfaces before any work starts. No branch suspends, so each one runs
     * straight through and returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0: {
                // Kind 0 registers second as a source on the holder's file system, then deletes
                // third through that same file system.
                ResultChecks.throwOnFailure(obj);
                FileStoreHolder pageCache = (FileStoreHolder) this.first;
                pageCache.context.addSource((BookFile2) this.second);
                FileSystem fileIndex = pageCache.context;
                BookFile2 bookSource = (BookFile2) this.third;
                fileIndex.getClass();
                try {
                    // An IOException from the delete is rethrown through ObjectUtils.rethrow
                    // rather than wrapped, so the caller sees the original exception.
                    fileIndex.delete(bookSource, false);
                } catch (java.io.IOException e) {
                    ObjectUtils.rethrow(e);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Kind 1 lists the child documents of folder str under context. It sorts them into
                // subfolder paths and readable book entries.
                ResultChecks.throwOnFailure(obj);
                Set set = SafDocuments.EXTERNAL_AUTHORITIES;
                Context context = (Context) this.first;
                String str = (String) this.second;
                SwitchFunction1 switchFunction1 = (SwitchFunction1) this.third;
                List listChildDocuments = SafDocuments.listChildDocuments(context, str);
                CoroutineDispatcher dispatcher = AppDispatchers.background;
                Object obj4 = AppSettings.INSTANCE;
                // When the skip-no-media setting is on and the folder holds a ".nomedia" entry
                // (case ignored), the folder is reported as empty with the flag set to true.
                // Subfolders are not returned in that case either.
                if (AppSettings.isSkipNoMedia() && !listChildDocuments.isEmpty()) {
                    Iterator it = listChildDocuments.iterator();
                    while (it.hasNext()) {
                        if (StringUtils.equalsIgnoreCase(((FileEntry) it.next()).name, ".nomedia", true)) {
                            EmptyList emptyItems = EmptyList.INSTANCE;
                            return new FileMeta(emptyItems, emptyItems, true);
                        }
                    }
                }
                ArrayList directories = new ArrayList();
                ArrayList books = new ArrayList();
                for (FileEntry fileEntry : (List<FileEntry>) listChildDocuments) {
                    String str2 = fileEntry.name;
                    String str3 = fileEntry.path;
                    // Entries whose names start with "." are skipped whether they are folders or
                    // files, so hidden subfolders are never descended into.
                    if (StringUtils.startsWith(str2, ".", false)) {
                        continue;
                    }
                    if (fileEntry.isDirectory) {
                        directories.add(str3);
                        continue;
                    }
                    if (BookFormats.isSupported(str2)) {
                        // A zip entry needs an extra content check unless switchFunction1 accepts
                        // it. Every other supported format is added directly.
                        if (BookFormats.getExtension(str2).equals("zip") && !((Boolean) switchFunction1.invoke(fileEntry)).booleanValue()) {
                            ConcurrentHashMap concurrentHashMap = SafDocuments.pathCache;
                            StringBuilder sb = new StringBuilder();
                            sb.append(str3);
                            sb.append('|');
                            sb.append(fileEntry.size);
                            sb.append('|');
                            sb.append(fileEntry.modified);
                            // The cache key combines path, size and modified time, for example
                            // "path|2048|modified". A file that is changed in place gets a new key
                            // and is checked again.
                            String sb2 = sb.toString();
                            Object cached = concurrentHashMap.get(sb2);
                            if (cached == null) {
                                FileSystem fileSystem = DiskCache.fileSystem;
                                // Only the first 1024 bytes are read. The entry counts as a book
                                // only if those bytes exist and readMobiTitle finds a title in
                                // them.
                                byte[] header = DiskCache.readBytes(1024, str3);
                                Boolean bool = header != null && BookFormat2.readMobiTitle(header) != null;
                                // putIfAbsent handles two threads checking the same file at once:
                                // if another thread stored a value first, that earlier value wins
                                // and is the one used.
                                cached = concurrentHashMap.putIfAbsent(sb2, bool);
                                if (cached == null) {
                                    cached = bool;
                                }
                            }
                            if (!((Boolean) cached).booleanValue()) {
                                continue;
                            }
                        }
                        books.add(fileEntry);
                    }
                }
                return new FileMeta(directories, books, false);
            }
            case 2: {
                // Kind 2 uploads every BookRecord in first, then every MarkRecord in second. Each
                // record goes to the document named by its key or id, in order.
                ResultChecks.throwOnFailure(obj);
                ArrayList arrayList = (ArrayList) this.first;
                UserCloudStore userCloudStore = (UserCloudStore) this.third;
                FirebaseFirestore firestore = userCloudStore.getFirestore();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    BookRecord bookRecord = (BookRecord) it2.next();
                    try {
                        // Tasks.await blocks the current thread until each write finishes, so the
                        // records go up one at a time. A failed or interrupted write is rethrown
                        // and stops the remaining uploads.
                        Tasks.await(firestore.b(new RecordWrite(userCloudStore.getBooks().document(bookRecord.getKey()), bookRecord, (byte) 5)));
                    } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                        ObjectUtils.rethrow(e);
                    }
                }
                Iterator it3 = ((ArrayList) this.second).iterator();
                while (it3.hasNext()) {
                    MarkRecord markRecord = (MarkRecord) it3.next();
                    try {
                        Tasks.await(firestore.b(new RecordWrite(userCloudStore.getMarks().document(markRecord.getId()), markRecord, (byte) 6)));
                    } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                        ObjectUtils.rethrow(e);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Kind 3 resets the browser path only when the current path is not an attached
                // path. It becomes a single-element list holding first, and the index returns to
                // 0.
                ResultChecks.throwOnFailure(obj);
                MutableState observableValue = (MutableState) this.second;
                FileEntry2 fileEntry2 = BrowserKt.ATTACHED_ROOT;
                if (!BrowserKt.isAttachedPath((List) observableValue.getValue())) {
                    observableValue.setValue(WidgetUtils.listOfSingle((FileEntry2) this.first));
                    ((IndexHolder) this.third).setValue(0);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                UnitValue unit = UnitValue.INSTANCE;
                // Kind 4 applies a JSON status message from the reader page, held in third, to the
                // ReaderController in second.
                ReaderController componentHolder = (ReaderController) this.second;
                CoroutineScope coroutineScope4 = componentHolder.scope;
                androidx.compose.runtime.MutableIntState collector = componentHolder.pageCount;
                CoroutineScope coroutineScope42 = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(obj);
                String json = (String) this.third;
                Object parsed;
                try {
                    parsed = new JsonObjectMap(json);
                } catch (Throwable th) {
                    parsed = new Result.Failure(th);
                }
                // A parse failure is turned into null, so malformed JSON leaves the reader state
                // untouched and the branch returns UnitValue.
                JsonObjectMap spineItem = (JsonObjectMap) (parsed instanceof Result.Failure ? null : parsed);
                if (spineItem != null) {
                    componentHolder.setProgress((float) spineItem.getDouble("fraction", 0.0));
                    Object at = spineItem.map.get("at");
                    // A missing or DEFAULT "at" value becomes -1. Any other value is read as a
                    // double with -1 as its fallback.
                    float f = at != null && at != JsonObjectMap.DEFAULT ? (float) spineItem.getDouble("at", -1.0d) : -1.0f;
                    componentHolder.setTargetProgress(f);
                    int i3 = spineItem.getInt(0, "total");
                    int i4 = spineItem.getInt(0, "current");
                    ZoomGestureState zoomGestureState = componentHolder.getCurlLayoutCache();
                    boolean rtl = spineItem.getBoolean("rtl", false);
                    // Only a spread value of exactly 2 sets zoomedOut; the default of 1 and any
                    // other value clear it. The spine fraction is clamped into 0.1..0.9, so 0.95
                    // becomes 0.9.
                    boolean z = spineItem.getInt(1, "spread") == 2;
                    float f2 = (float) spineItem.getDouble("spine", 0.5d);
                    zoomGestureState.setZoomedIn(rtl);
                    zoomGestureState.setZoomedOut(z);
                    zoomGestureState.setPivotFraction(MathUtils.clamp(f2, 0.1f, 0.9f));
                    // Pages are updated only when total is positive. With total 10, i3 becomes 9
                    // after the decrement. A progress below computeScale(10) clamps current, so 12
                    // gives 9 and 4 stays 4. A progress at or above that threshold jumps straight
                    // to the last page, 9.
                    if (i3 > 0) {
                        collector.setIntValue(i3);
                        float value = componentHolder.progressValue();
                        float threshold = TextSegmenter2.computeScale(i3);
                        i3--;
                        componentHolder.currentPage.setIntValue(!(value >= threshold) ? MathUtils.clampInt(i4, 0, i3) : i3);
                    }
                    // Three mutually exclusive follow-ups, tried in order. A pending page index is
                    // consumed first. If there is none, a pending scroll fraction (anything at or
                    // above 0) is sent as a goToFraction command and reset to -1. Only when
                    // neither applies is the position text and chapter refreshed.
                    if (componentHolder.hasIndex && collector.getIntValue() > 0) {
                        componentHolder.hasIndex = false;
                        componentHolder.goToPageIndex(componentHolder.index);
                        Launcher.launch(coroutineScope4, null, null, new ReaderSyncTask(componentHolder, null, (byte) 0), 3);
                    } else if (componentHolder.pendingScroll >= 0.0f && collector.getIntValue() > 0) {
                        float f3 = componentHolder.pendingScroll;
                        componentHolder.pendingScroll = -1.0f;
                        componentHolder.sendCommand("reader.goToFraction(" + f3 + ")");
                        Launcher.launch(coroutineScope4, null, null, new ReaderSyncTask(componentHolder, null, (byte) 0), 3);
                    } else {
                        if (collector.getIntValue() > 0) {
                            componentHolder.setCanPrev(true);
                        }
                        if (componentHolder.restorePending) {
                            componentHolder.restorePending = false;
                            // Any earlier chapter job is cancelled before the new one is launched
                            // and stored, so at most one of these jobs stays referenced in
                            // chapterState.
                            Job job = componentHolder.chapterState;
                            if (job != null) {
                                job.cancel(null);
                            }
                            componentHolder.chapterState = Launcher.launch(coroutineScope4, null, null, new ReaderSyncTask(componentHolder, null, (byte) 1), 3);
                        }
                        componentHolder.setPageText(spineItem.optString("cfi", componentHolder.getPageText()));
                        componentHolder.setLastChapter(spineItem.optString("chapter", ""));
                        String pageText = componentHolder.getPageText();
                        // An empty position string is passed as null, so resolveChapter is never
                        // called with an empty string.
                        ChapterInfo resolveChapter = componentHolder.resolveChapter(pageText.length() <= 0 ? null : pageText);
                        if (resolveChapter != null) {
                            Launcher.launch(coroutineScope4, null, null, new SnippetTask(resolveChapter, null, (byte) 9), 3);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // Kind 5 rebuilds the reader's highlight points from the Spine in third. It parses
                // item 0 as a new Spine, and a parse failure becomes an empty Spine.
                CoroutineScope coroutineScope43 = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(obj);
                Spine spine = (Spine) this.third;
                Object parsed;
                try {
                    String itemRef = Spine.getItemRef(spine, 0);
                    parsed = new Spine(itemRef);
                } catch (Throwable th2) {
                    parsed = new Result.Failure(th2);
                }
                Spine spine2 = (Spine) (parsed instanceof Result.Failure ? null : parsed);
                if (spine2 == null) {
                    spine2 = new Spine();
                }
                ReaderController componentHolder2 = (ReaderController) this.second;
                IntRange range = RangeUtils.until(0, spine2.items.size());
                ArrayList arrayList2 = new ArrayList();
                Iterator it4 = range.iterator();
                while (true) {
                    IntIterator rangeIterator = (IntIterator) it4;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    // Items that getItem returns as null are skipped. Each remaining item yields a
                    // point from index 0 (fraction) and index 1 (page), with 0 as the fallback for
                    // each.
                    Spine item2 = spine2.getItem(rangeIterator.nextInt());
                    SpinePoint spinePoint;
                    if (item2 == null) {
                        spinePoint = null;
                    } else {
                        float fraction = (float) item2.getDouble(0, 0.0);
                        int page = item2.getInt(1, 0);
                        spinePoint = new SpinePoint(page, fraction);
                    }
                    if (spinePoint != null) {
                        arrayList2.add(spinePoint);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    Object point = it5.next();
                    float f4 = ((SpinePoint) point).fraction;
                    // Only fractions strictly between 0 and 1 are kept, so points at the very
                    // start (0) or end (1) are dropped. For example, 0.0, 0.4 and 1.0 leave only
                    // 0.4.
                    if (f4 > 0.0f && f4 < 1.0f) {
                        arrayList3.add(point);
                    }
                }
                componentHolder2.setHighlights(arrayList3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Kind 6 stores the Long in third under the key in second, writing into the
                // PreferencesBuilder that arrived as the receiver.
                ResultChecks.throwOnFailure(obj);
                ((PreferencesBuilder) this.first).set((PreferenceKey) this.second, (Long) this.third);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Kind 7 copies every entry of the PreferenceMap into the builder, replacing the
                // stored value for each name.
                PreferencesBuilder preferencesBuilder = (PreferencesBuilder) this.first;
                ResultChecks.throwOnFailure(obj);
                PreferenceMap preferenceMap = (PreferenceMap) this.third;
                for (Map.Entry entry : (Set<Map.Entry>) (Set) preferenceMap.values.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // drop every existing key with this name before storing the new value
                    Iterable existingKeys = (Iterable) preferencesBuilder.asMap().keySet();
                    ArrayList matchingKeys = new ArrayList();
                    for (Object existing : existingKeys) {
                        if (Checks.areEqual(((PreferenceKey) existing).name, key)) {
                            matchingKeys.add(existing);
                        }
                    }
                    // Matches are collected before any is removed, so the builder's key set is not
                    // changed while it is being iterated.
                    int size = matchingKeys.size();
                    int index = 0;
                    while (index < size) {
                        Object existing = matchingKeys.get(index);
                        index++;
                        preferencesBuilder.remove((PreferenceKey) existing);
                    }
                    // A null value only removes the old keys. Integer, Long, Float, Double,
                    // Boolean and String values are stored as they are.
                    if (value != null) {
                        if (value instanceof Integer) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        if (value instanceof Long) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        if (value instanceof Float) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        if (value instanceof Double) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        if (value instanceof Boolean) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        if (value instanceof String) {
                            preferencesBuilder.set(new PreferenceKey(key), value);
                            continue;
                        }
                        // A Set keeps only its String elements, so a set of {"a", 3} is stored as
                        // {"a"}. Any other type is stored as its toString() text.
                        if (value instanceof Set) {
                            PreferenceKey setKey = ResultUtils.toKey(key);
                            ArrayList strings = new ArrayList();
                            for (Object element : (Iterable) value) {
                                if (element instanceof String) {
                                    strings.add(element);
                                }
                            }
                            preferencesBuilder.set(setKey, CollectionUtils.toSet(strings));
                            continue;
                        }
                        preferencesBuilder.set(new PreferenceKey(key), value.toString());
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                // Kind 8 queues a library scan only when all three conditions hold: the count in
                // first is exactly 0, the flag in second is false, and pending scans are not
                // empty. A null count never triggers a scan.
                ResultChecks.throwOnFailure(obj);
                MutableState scanCount = (MutableState) this.first;
                Integer num = (Integer) scanCount.getValue();
                if (num != null && num.intValue() == 0 && !((Boolean) ((MutableState) this.second).getValue()).booleanValue() && !AppScope.pendingScans().isEmpty()) {
                    LibraryScanner.enqueueScan((BookRepository) this.third);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ResultChecks.throwOnFailure(obj);
                // Kind 9 starts two EmitTask jobs undispatched in the receiver scope, so each one
                // begins running on the current thread right away. Only the second job is
                // returned.
                CoroutineScope coroutineScope44 = (CoroutineScope) this.first;
                Launcher.launch(coroutineScope44, null, CoroutineStart.UNDISPATCHED, new EmitTask((FlowEmitter) this.second, (FlowSubscriber) this.third, null, (byte) 1), 1);
                return Launcher.launch(coroutineScope44, null, CoroutineStart.UNDISPATCHED, new EmitTask((FlowEmitter) this.second, (FlowSubscriber) this.third, null, (byte) 2), 1);
            }
            case 10: {
                CoroutineScope coroutineScope45 = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(obj);
                // Kind 10 writes the mark list in third into the PDF at the view model's book
                // path. It returns Boolean true on success and false on any failure.
                PdfViewModel pdfViewModel = (PdfViewModel) this.second;
                String str4 = pdfViewModel.bookPath;
                ArrayList arrayList4 = (ArrayList) this.third;
                Object outcome;
                try {
                    FileSystem fileIndex2 = DiskCache.fileSystem;
                    BookFile2 source = DiskCache.java(str4);
                    if (source == null) {
                        throw new IllegalStateException("the book cannot be read");
                    }
                    // Marks are written to a sibling file with the same base name and an ".ink"
                    // extension. The result then replaces the book through atomicMove, so the book
                    // is never left half-written. A leftover temporary file is deleted first.
                    BookFile2 resolve = source.parent().resolve(BookFormats.getBaseName(source.name()).concat(".ink"));
                    try {
                        if (fileIndex2.exists(resolve)) {
                            fileIndex2.delete(resolve, false);
                        }
                        Koin container = GlobalContext.INSTANCE.getOrNull();
                        if (container == null) {
                            // When Koin has not been started, this throws inside the outer try and
                            // the branch returns false rather than crashing.
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        DocumentFactory documentFactory = (DocumentFactory) container.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(DocumentFactory.class), null, null);
                        if (!DocumentFactory.applyMarks(source.getPath(), resolve.getPath(), pdfViewModel.pageTextSource.getText(), arrayList4)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        fileIndex2.atomicMove(resolve, source);
                        // After the move, the book's cache entry is reloaded, and a failed reload
                        // also counts as failure.
                        ResultChecks.throwOnFailure(DiskCache.loadEntry(source, str4));
                    } finally {
                        // The finally block deletes the temporary file whether marking succeeded
                        // or failed.
                        if (fileIndex2.exists(resolve)) {
                            fileIndex2.delete(resolve, false);
                        }
                    }
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable th3) {
                    outcome = new Result.Failure(th3);
                }
                // Every exception, including the "Check failed." thrown when applyMarks returns
                // false, becomes false here.
                return Boolean.valueOf(!(outcome instanceof Result.Failure));
            }
            case 11: {
                CoroutineScope coroutineScope46 = (CoroutineScope) this.first;
                // Kind 11 asks the focus handle in third for focus, but only while the flag in
                // second is true.
                ResultChecks.throwOnFailure(obj);
                MutableState focusWanted = (MutableState) this.second;
                CoroutineDispatcher mainDispatcher = AppDispatchers.main;
                if (((Boolean) focusWanted.getValue()).booleanValue()) {
                    FocusRequestHandle focusHandle = (FocusRequestHandle) this.third;
                    try {
                        focusHandle.requestFocus();
                    } catch (Throwable th4) {
                        // a failed focus request is ignored
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Kind 12 closes the holder's resource and never throws from the close.
                UnitValue unit2 = UnitValue.INSTANCE;
                CoroutineScope coroutineScope47 = (CoroutineScope) this.first;
                ResultChecks.throwOnFailure(obj);
                CloseableHolder closeableHolder = (CloseableHolder) this.second;
                Object closeResult;
                try {
                    closeableHolder.closeable.close();
                    closeResult = unit2;
                } catch (Throwable th5) {
                    closeResult = new Result.Failure(th5);
                }
                CancellationException cancellationException = (CancellationException) this.third;
                // A close failure is attached as a suppressed exception to the
                // CancellationException in third. The exception itself is not rethrown.
                Throwable closeError = ResultChecks.exceptionOrNull(closeResult);
                if (closeError != null) {
                    ThrowableUtils.addSuppressed(cancellationException, closeError);
                }
                return unit2;
            }
            case 13: {
                // Kind 13 copies the content at second into the app's Books folder and returns the
                // saved file path, or null.
                ResultChecks.throwOnFailure(obj);
                FileSystem dispatcher22 = DiskCache.fileSystem;
                HostActivity hostActivity = (HostActivity) this.first;
                Uri uri = (Uri) this.second;
                String type = ((Intent) this.third).getType();
                uri.getClass();
                Object result;
                try {
                    File externalFilesDir = hostActivity.getExternalFilesDir("Books");
                    if (externalFilesDir == null) {
                        // If external storage is unavailable, the app's internal files directory
                        // is used instead.
                        externalFilesDir = new File(hostActivity.getFilesDir(), "Books");
                    }
                    externalFilesDir.mkdirs();
                    String resolveFileName = AppUtils.resolveFileName(hostActivity, uri, type);
                    if (resolveFileName == null) {
                        resolveFileName = "book";
                    }
                    Pattern compile = Pattern.compile("[\\/:*?\"<>|]");
                    compile.getClass();
                    // Characters that file names cannot contain are replaced with "_", so a name
                    // like "a:b.epub" becomes "a_b.epub".
                    String replaceAll = compile.matcher(resolveFileName).replaceAll("_");
                    replaceAll.getClass();
                    Object sizeResult;
                    try {
                        Cursor query = hostActivity.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                        if (query == null) {
                            sizeResult = null;
                        } else {
                            try {
                                if (query.moveToFirst() && !query.isNull(0)) {
                                    sizeResult = Long.valueOf(query.getLong(0));
                                } else {
                                    sizeResult = null;
                                }
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(query, th);
                                throw th;
                            }
                            query.close();
                        }
                    } catch (Throwable th6) {
                        sizeResult = new Result.Failure(th6);
                    }
                    // The size from the content provider stays null if the query fails, returns no
                    // row or holds a null size.
                    Long l = (Long) (sizeResult instanceof Result.Failure ? null : sizeResult);
                    // For "a.epub" the base name is "a" and the suffix is ".epub". For a name with
                    // no dot, the base name is the whole name and the suffix is empty.
                    String substringBeforeLast = CharSequenceUtils.substringBeforeLast('.', replaceAll, replaceAll);
                    String substringAfterLast = CharSequenceUtils.substringAfterLast('.', replaceAll, "");
                    String str5 = substringAfterLast.length() == 0 ? "" : ".".concat(substringAfterLast);
                    // candidate names: "name.ext", "name (1).ext", "name (2).ext", ...
                    Iterator it6 = SequenceUtils.generateSequence(new NextIndex((byte) 19), Integer.valueOf(0)).iterator();
                    while (it6.hasNext()) {
                        Integer num2 = (Integer) it6.next();
                        int intValue = num2.intValue();
                        File file = new File(externalFilesDir, intValue == 0 ? replaceAll : substringBeforeLast + " (" + intValue + ")" + str5);
                        // An existing file is skipped unless the source size is known and equal to
                        // its length. A file with the same name and size is taken as an earlier
                        // import of the same book and its path is returned without copying. When
                        // the size is unknown, every existing name is skipped.
                        if (file.exists() && (l == null || file.length() != l.longValue())) {
                            continue;
                        }
                        if (!file.exists()) {
                            // Copying goes to a ".part" file that is renamed only once the copy is
                            // complete. If the rename fails, the part file is deleted and isFile()
                            // then yields null.
                            File file2 = new File(externalFilesDir, file.getName() + ".part");
                            InputStream openInputStream = hostActivity.getContentResolver().openInputStream(uri);
                            if (openInputStream == null) {
                                // When the input stream cannot be opened, the branch returns null
                                // directly, without reaching the outer result handling.
                                return null;
                            }
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                try {
                                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                                } catch (Throwable th) {
                                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                                    throw th;
                                }
                                fileOutputStream.close();
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                                throw th;
                            }
                            openInputStream.close();
                            if (!file2.renameTo(file)) {
                                file2.delete();
                            }
                        }
                        String path = file.getPath();
                        return file.isFile() ? path : null;
                    }
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                } catch (Throwable th7) {
                    result = new Result.Failure(th7);
                }
                // Any exception during the import, including the NoSuchElementException after the
                // candidate sequence, yields null rather than propagating.
                return (String) (!(result instanceof Result.Failure) ? result : null);
            }
            default: {
                UnitValue unit4 = UnitValue.INSTANCE;
                CoroutineScope coroutineScope48 = (CoroutineScope) this.first;
                // The default branch (kind 14) copies the TtsSnapshot in third into TtsController.
                // It runs only while the SpeechEngine in second is still the controller's engine,
                // so a snapshot from a replaced engine is ignored.
                ResultChecks.throwOnFailure(obj);
                if (TtsController.INSTANCE.getEngine() == ((SpeechEngine) this.second)) {
                    TtsController.INSTANCE.setCurrentSource(null);
                    TtsController ttsController = TtsController.INSTANCE;
                    TtsController.INSTANCE.getEngineNameState().setValue(((TtsSnapshot) this.third).engineName);
                    TtsController.engines.setValue(((TtsSnapshot) this.third).highlights);
                    Iterable iterable = ((TtsSnapshot) this.third).voices;
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it7 = iterable.iterator();
                    while (it7.hasNext()) {
                        Object next2 = it7.next();
                        // Voices are deduplicated by name, keeping the first voice with each name
                        // in its original order.
                        if (hashSet.add(((VoiceInfo) next2).name)) {
                            arrayList5.add(next2);
                        }
                    }
                    TtsController.voices.setValue(arrayList5);
                    TtsController ttsControllerRef = TtsController.INSTANCE;
                    Object selectedVoice = null;
                    Iterator it8 = ((List) TtsController.voices.getValue()).iterator();
                    while (it8.hasNext()) {
                        Object next3 = it8.next();
                        String str6 = ((VoiceInfo) next3).name;
                        Object obj6 = AppSettings.INSTANCE;
                        Preferences preferences = AppSettings.settings;
                        if (preferences == null) {
                            // Reading the saved voice fails with an uninitialized-property error
                            // when the settings have not been initialized.
                            Checks.throwUninitializedPropertyAccessException("sp");
                            throw null;
                        }
                        String string2 = preferences.getString("ttsVoice", "");
                        if (string2 == null) {
                            string2 = "";
                        }
                        // The saved voice preference, with null read as "", is matched against
                        // each voice name. The first match becomes the selection.
                        if (str6.equals(string2)) {
                            selectedVoice = next3;
                            break;
                        }
                    }
                    VoiceInfo voiceInfo = (VoiceInfo) selectedVoice;
                    if (voiceInfo != null) {
                        SpeechEngine speechEngine = (SpeechEngine) this.second;
                        TtsController ttsController2 = TtsController.INSTANCE;
                        TtsController.selectedVoice.setValue(voiceInfo.name);
                        // A voice change is posted to the engine only when the saved voice differs
                        // from the voice the engine currently reports. Without a saved match, the
                        // engine's own voice is shown as selected.
                        if (!voiceInfo.name.equals(((TtsSnapshot) this.third).voiceName)) {
                            String str7 = voiceInfo.name;
                            speechEngine.post(new SpeakVoiceTask(speechEngine, str7, (byte) 3));
                        }
                    } else {
                        TtsController ttsController3 = TtsController.INSTANCE;
                        TtsController.selectedVoice.setValue(((TtsSnapshot) this.third).voiceName);
                    }
                    SpeechEngine speechEngine2 = (SpeechEngine) this.second;
                    float floatValue = TtsController.speedState.getValue();
                    // Speed and pitch are posted to the engine as two separate tasks, while volume
                    // is assigned directly on the engine. The ready flag is set to true last,
                    // after everything else has been applied.
                    speechEngine2.post(new SetParamTask(speechEngine2, floatValue, (byte) 0));
                    SpeechEngine speechEngine3 = (SpeechEngine) this.second;
                    float floatValue2 = TtsController.pitchState.getValue();
                    speechEngine3.post(new SetParamTask(speechEngine3, floatValue2, (byte) 1));
                    ((SpeechEngine) this.second).volume = TtsController.INSTANCE.getVolumePref().getValue();
                    TtsController.INSTANCE.getEngineReadyState().setValue(Boolean.TRUE);
                }
                return unit4;
            }
        }
    }

    /**
     * Two-value form, used by kinds 4–7, 9–12 and 14. It fills second and third only, leaving
     * first null until create stores the receiver there.
     */
    public SuspendTask2(Object obj, Object obj2, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
    }
}
