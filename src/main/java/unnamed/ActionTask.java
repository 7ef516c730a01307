/*
 * Defines one callback type whose behaviour is picked by a byte and applied to a fixed string key.
 * Each call to invoke casts its single argument to the type that branch expects. Depending on the
 * branch, it writes the key into a writer, builder or map, runs a parameterised SQL statement with
 * the key bound, matches the key against tag or query patterns, or compares the key with a field.
 * The object holds no other state, but branch 18 adds the key to a shared collection under a
 * shared lock. Any failure inside a branch reaches the caller unchecked.
 */
package unnamed;

import kotlin.Unit;
import android.speech.tts.Voice;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Immutable pairing of a branch selector and a key, so one instance can be passed wherever a
 * one-argument callback is accepted.
 */
public final class ActionTask implements Callback1 {
    /**
     * Branch selector read by invoke. 0 to 28 have their own branches; any other value falls to
     * the default branch.
     */
    public final byte type;
    /**
     * Value every branch works on: a language code, table key, work id, URL, text or tag-bearing
     * markup, depending on the branch.
     */
    public final String key;

    /**
     * The keys argument is not read; this constructor always selects branch 10, the
     * preferences-builder write.
     */
    public ActionTask(PreferenceKeys keys, String key) {
        this.type = 10;
        this.key = key;
    }

    /**
     * General constructor. The caller must pass a selector whose branch expects the argument type
     * it will later supply, or invoke fails with a ClassCastException.
     */
    public ActionTask(String str, byte sub) {
        this.type = sub;
        this.key = str;
    }

    // The type selects which callback body runs against the stored key.
    @Override
    public Object invoke(Object obj) {
        // Every branch runs inside this try, so checked exceptions from statements or lookups
        // leave through sneakyThrow without being wrapped.
        try {
            byte sub = this.type;
            String key = this.key;
            switch (sub) {
                case 0:
                    // Evaluates to true when the voice's language differs from the key, so a
                    // filter using this callback keeps the voices of other languages.
                    return !ObjectUtils.isEqual(((Voice) obj).getLocale().getLanguage(), key);
                case 1:
                    SQLiteWriter writer = (SQLiteWriter) obj;
                    // Mode is written before the text, whereas branch 4 writes only the text.
                    writer.set(Keys.modeKey, new AssertiveMode());
                    writer.set(Keys.textKey, key);
                    return Unit.INSTANCE;
                case 2:
                    // The argument is the file extension. For example, obj "pdf" resolves
                    // hashedFileName(key) + ".pdf" inside the documents folder.
                    return DiskCache.documentsFolder().resolve(DiskCache.hashedFileName(key) + "." + (String) obj);
                case 3:
                    PreferenceStore.writeText((SQLiteWriter) obj, key);
                    return Unit.INSTANCE;
                case 4:
                    SQLiteWriter writer3 = (SQLiteWriter) obj;
                    writer3.set(Keys.textKey, key);
                    return Unit.INSTANCE;
                case 5:
                    // Collects the first column of every matching row. An empty list comes back
                    // when nothing depends on the key.
                    Statement prepare = ((Database) obj).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare.bindString(1, key);
                        ArrayList arrayList = new ArrayList();
                        while (prepare.moveToNext()) {
                            arrayList.add(prepare.getString(0));
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 6:
                    // Closing happens in finally, so the statement is released even when binding
                    // or reading throws.
                    Statement prepare2 = ((Database) obj).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        prepare2.bindString(1, key);
                        if (prepare2.moveToNext()) {
                            // The query yields 0 or 1, so any nonzero value means at least one row
                            // exists. A cursor with no row also gives false.
                            if (((int) prepare2.getLong(0)) != 0) {
                                return true;
                            }
                        }
                        return false;
                    } finally {
                        prepare2.close();
                    }
                case 7:
                    // Evaluates to true only when the key's work spec has no prerequisite whose
                    // state is other than 2.
                    Statement prepare3 = ((Database) obj).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        prepare3.bindString(1, key);
                        if (prepare3.moveToNext()) {
                            if (((int) prepare3.getLong(0)) != 0) {
                                return true;
                            }
                        }
                        return false;
                    } finally {
                        prepare3.close();
                    }
                case 8:
                    String tag = (String) obj;
                    return SequenceUtils.toList(new MappedSequence(RegexPattern.findAll(new RegexPattern(ComposeSetter.appendParts(ComposeSetter.concatParts("<", tag, "\\b.*?</", tag, ">|<"), tag, "\\b[^>]*/>"), PatternOption.DOT_MATCHES_ALL), key), new TagUtils((byte) 1)));
                case 9:
                    String tag2 = (String) obj;
                    // Flag 32 is Pattern.DOTALL. Only paired elements are matched here, and only
                    // the first one, searched from index 0.
                    Matcher matcher = Pattern.compile("<" + tag2 + "\\b.*?</" + tag2 + ">", 32).matcher(key);
                    RegexMatch findMatchFrom = RegexSupport.findMatch(matcher, 0, key);
                    if (findMatchFrom != null) {
                        return findMatchFrom.getValue();
                    }
                    // No paired element of that tag in the key yields null, not an empty string.
                    return null;
                case 10:
                    PreferencesBuilder builder = (PreferencesBuilder) obj;
                    // The key is stored under preferenceKey before putKey runs. Unlike most writer
                    // branches, this one returns null instead of Unit.
                    builder.put(PreferenceKeys.preferenceKey, key);
                    PreferenceKeys.putKey(builder, key);
                    return null;
                case 11:
                    SQLiteWriter writer5 = (SQLiteWriter) obj;
                    PreferenceStore.writeText(writer5, key);
                    // Version 5 is written after the text. Branches 11 and 12 perform the same two
                    // writes.
                    PreferenceStore.writeVersion(writer5, 5);
                    return Unit.INSTANCE;
                case 12:
                    SQLiteWriter writer6 = (SQLiteWriter) obj;
                    PreferenceStore.writeText(writer6, key);
                    PreferenceStore.writeVersion(writer6, 5);
                    return Unit.INSTANCE;
                case 13:
                    ValueMap values = (ValueMap) obj;
                    TypeKey listKey = TypeKeys.listKey;
                    List keyList = CollectionsJVM.listOf(key);
                    // Replaces whatever list was under listKey with a one-element list holding
                    // only the key.
                    values.map.put(listKey, keyList);
                    return Unit.INSTANCE;
                case 14:
                    ((Integer) obj).intValue();
                    // The argument is unboxed only for its cast; its value is ignored and the key
                    // is returned. A null or non-Integer argument still throws.
                    return key;
                case 15:
                    SQLiteWriter writer4 = (SQLiteWriter) obj;
                    writer4.set(Keys.textKey, key);
                    Object valueOf2 = Float.valueOf(0.0f);
                    // Clears amount to zero in the same write that sets the text.
                    writer4.set(Keys.amountKey, valueOf2);
                    return Unit.INSTANCE;
                case 16:
                    RegexMatch matchResult = (RegexMatch) obj;
                    // Group 2 is split on commas, and each part is passed to addTrimmed before the
                    // search below.
                    Iterable parts = StringUtils.split((CharSequence) ((MatchGroupList) matchResult.groupValues()).get(2), new char[]{','}, 0, 6);
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        EnumUtils.addTrimmed(part, arrayList2);
                    }
                    Iterator it2 = arrayList2.iterator();
                    Object obj2;
                    // Scans for the first name whose lowercase form is in searchParams, leaving
                    // obj2 null when none matches.
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        Set searchParams = OpdsParser.searchParams;
                        String lowerKey = ((String) obj2).toLowerCase(Locale.ROOT);
                        if (searchParams.contains(lowerKey)) {
                            break;
                        }
                    }
                    String key3 = (String) obj2;
                    if (key3 == null) {
                        // Falls back to the last name. If group 2 produced no parts, key3 stays
                        // null and is printed as "null".
                        key3 = (String) ListsKt.lastOrNull(arrayList2);
                    }
                    // Example: group 1 "?", names "lang, q" with q in searchParams, and key "cats"
                    // give "?q=cats".
                    return ((MatchGroupList) matchResult.groupValues()).get(1) + key3 + '=' + key;
                case 17:
                    RegexMatch matchResult2 = (RegexMatch) obj;
                    String group = (String) ((MatchGroupList) matchResult2.groupValues()).get(1);
                    String replaceChar = StringUtils.replaceChar(':', group, group);
                    // True when the placeholder already carries something in group 2.
                    boolean hasValue = ((CharSequence) ((MatchGroupList) matchResult2.groupValues()).get(2)).length() > 0;
                    Set searchParams2 = OpdsParser.searchParams;
                    String lowerKey2 = replaceChar.toLowerCase(Locale.ROOT);
                    // Placeholders found in searchParams (compared in lowercase) are filled with
                    // the key.
                    if (searchParams2.contains(lowerKey2)) {
                        return key;
                    }
                    // Example: "startPage" with empty group 2 gives "1". "startPage" with content
                    // gives "". Any other name gives "".
                    if ((!replaceChar.equals("startPage") && !replaceChar.equals("startIndex")) || hasValue) {
                        return "";
                    }
                    return "1";
                case 18:
                    Mutex lock = SharedState.guard;
                    // The shared lock is held while the key is added so that concurrent callers do
                    // not interleave, and finally releases it even if add throws.
                    lock.lock();
                    try {
                        SharedState.pending.add(key);
                        return Unit.INSTANCE;
                    } finally {
                        lock.unlock();
                    }
                case 19:
                    Statement prepare4 = ((Database) obj).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        prepare4.bindString(1, key);
                        // Null comes back both when no row matches and when long_value is NULL.
                        if (prepare4.moveToNext()) {
                            if (!prepare4.isNull(0)) {
                                return Long.valueOf(prepare4.getLong(0));
                            }
                        }
                        return null;
                    } finally {
                        prepare4.close();
                    }
                case 20:
                    // Match test on the item's URL. Branch 21 does the same for SystemIdItem.
                    return ObjectUtils.isEqual(((PreferenceItem) obj).url, key);
                case 21:
                    return ObjectUtils.isEqual(((SystemIdItem) obj).url, key);
                case 22:
                    SQLiteWriter writer2 = (SQLiteWriter) obj;
                    PreferenceStore.writeText(writer2, key);
                    return Unit.INSTANCE;
                case 23:
                    // Example: key "recent" with argument 3 gives "shelf-gap-recent-3".
                    return "shelf-gap-" + key + '-' + ((Integer) obj).intValue();
                case 24:
                    PreferenceStore.writeText((SQLiteWriter) obj, key);
                    return Unit.INSTANCE;
                case 25:
                    WorkSpecQueries dao = ((WorkDatabase) obj).w();
                    // The row lookup runs through DbUtils.withTransaction with WorkSpecLookup(key,
                    // dao, 10). A null result makes this branch return null.
                    List<WorkSpecRow> list = (List) DbUtils.withTransaction(dao.db, true, true, new WorkSpecLookup(key, dao, (byte) 10));
                    ArrayList arrayList3 = null;
                    if (list != null) {
                        ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                        for (WorkSpecRow workSpecRow : list) {
                            WorkState state = workSpecRow.state;
                            List<WorkData> progressList = workSpecRow.progress;
                            // Only the first progress entry is used; with none, WorkData.EMPTY
                            // stands in.
                            WorkData progress = !progressList.isEmpty() ? progressList.get(0) : WorkData.EMPTY;
                            // A malformed id makes UUID.fromString throw, which the outer catch
                            // rethrows.
                            UUID fromString = UUID.fromString(workSpecRow.id);
                            Set hashSet = new HashSet(workSpecRow.tags);
                            WorkData output = workSpecRow.output;
                            int attempts = workSpecRow.runAttemptCount;
                            int generation = workSpecRow.generation;
                            WorkConstraints constraints = workSpecRow.constraints;
                            long initialDelay = workSpecRow.initialDelay;
                            long interval = workSpecRow.intervalDuration;
                            // Periodic timing exists only for a nonzero interval. A zero interval
                            // marks one-time work and leaves it null.
                            PeriodicTiming periodicTiming = interval != 0 ? new PeriodicTiming(interval, workSpecRow.flexDuration) : null;
                            WorkState enqueued = WorkState.ENQUEUED;
                            // The next run time is computed only for ENQUEUED rows, and other
                            // states get Long.MAX_VALUE. The first flag reduces to attempts > 0,
                            // since state is already ENQUEUED.
                            long computeNextRun = state == enqueued ? ScheduleMath.computeNextRun(state == enqueued && attempts > 0, attempts, workSpecRow.backoffPolicy, workSpecRow.backoffDelay, workSpecRow.lastEnqueueTime, workSpecRow.periodCount, interval != 0, initialDelay, workSpecRow.flexDuration, interval, workSpecRow.scheduleOverride) : Long.MAX_VALUE;
                            int stopReason = workSpecRow.stopReason;
                            String traceTag = workSpecRow.traceTag;
                            arrayList4.add(new WorkInfoRecord(fromString, state, hashSet, output, progress, attempts, generation, constraints, initialDelay, periodicTiming, computeNextRun, stopReason, traceTag));
                        }
                        arrayList3 = arrayList4;
                    }
                    return arrayList3;
                case 26:
                    String str3 = (String) obj;
                    // For a blank argument, the longer of the two wins; on a tie the argument
                    // wins. Example: "  " against key "abc" gives "abc". A non-blank "x" gives
                    // "abcx".
                    if (StringUtils.isBlank(str3)) {
                        if (str3.length() < key.length()) {
                            return key;
                        }
                        return str3;
                    } else {
                        return key.concat(str3);
                    }
                case 27:
                    Statement prepare5 = ((Database) obj).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        prepare5.bindString(1, key);
                        // Stepping the statement is what executes the delete; no result is read.
                        prepare5.moveToNext();
                        return Unit.INSTANCE;
                    } finally {
                        prepare5.close();
                    }
                case 28:
                    // Lists every name recorded for the work spec, or an empty list if it has
                    // none.
                    Statement prepare6 = ((Database) obj).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    try {
                        prepare6.bindString(1, key);
                        ArrayList arrayList5 = new ArrayList();
                        while (prepare6.moveToNext()) {
                            arrayList5.add(prepare6.getString(0));
                        }
                        return arrayList5;
                    } finally {
                        prepare6.close();
                    }
                // Reached by selector 29 and by any byte outside 0 to 28, including negative
                // values.
                default:
                    Statement prepare7 = ((Database) obj).prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        prepare7.bindString(1, key);
                        prepare7.moveToNext();
                        return Unit.INSTANCE;
                    } finally {
                        prepare7.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before returning, so this throw only lets the compiler see that
            // the branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
