package unnamed;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class FontRegistry {
    public static final Set fontExtensions = ArrayUtils2.setOf(new String[]{"ttf", "otf"});
    /** The font file extensions under the name the text settings read. */
    public static final Set fonts = fontExtensions;

    // Store that holds the cached copies of the fonts.
    public static final FileSystem fontStore = BookFormats2.INSTANCE;

    public static final MutableState familiesFlow = StateFactory.mutableStateOf(
            EmptyList.INSTANCE
    );
    // Guards [ensureLoaded]'s scan: a new folder serializes through it instead of two threads interleaving the
    // index and fontStore writes.
    public static final Mutex loadLock = new Mutex((byte) 8);
    // Which folder the copies/families in fontStore currently belong to — guards against scanning twice and against
    // serving fonts from a stale folder after the user switches. "" = scanned the empty folder (still "scanned").
    public static volatile String loadedFolder = null;

    // The configured fonts folder, or "" when none is set.
    public static String getFontsFolder() {
        // A null stored value is treated the same as an unset folder.
        String value = AppSettings.settings.getString("fontsFolder", "");
        return (value == null) ? "" : value;
    }

    // ── scan + index ──────────────────────────────────────────────────────────

    // Weight tokens at the end of a file name and the numeric weight each maps to (turns an
    // "Inter-Bold.ttf"-style filename into a weight).
    public static final List namedWeights = CollectionUtils.listOfOrEmpty(new Pair2[]{
            new Pair2("extrablack", 950), new Pair2("ultrablack", 950),
            new Pair2("extrabold", 800), new Pair2("ultrabold", 800),
            new Pair2("extralight", 200), new Pair2("ultralight", 200),
            new Pair2("semibold", 600), new Pair2("demibold", 600),
            new Pair2("black", 900), new Pair2("heavy", 900),
            new Pair2("bold", 700), new Pair2("medium", 500), new Pair2("regular", 400), new Pair2("normal", 400), new Pair2("book", 400), new Pair2("roman", 400),
            new Pair2("light", 300), new Pair2("thin", 100)
    });
    public static final List italicTokens = CollectionUtils.listOfOrEmpty(new String[]{"italic", "oblique", "ital"});

    // Matches the "VariableFont" tail of a variable font's file name, with its optional axis list.
    public static final RegexPattern variableFontPattern = new RegexPattern("[-_ ]*VariableFont(_[A-Za-z0-9,]*)?$", PatternOption.IGNORE_CASE);

    // True only when [lower] ends with [suffix] AND has more before it.
    public static boolean endsWithStyle(String lower, String suffix) {
        // The strict length check keeps a name that is only a token, such as "bold", from being
        // stripped to nothing.
        return lower.length() > suffix.length() && StringUtils2.endsWith(lower, suffix, false);
    }

    // The base name with the [suffix]-length tail cut and separators normalized for display.
    public static String stripStyleSuffix(String name, String suffix) {
        return StringUtils.replaceChars(StringUtils.dropLast(suffix.length(), name), '-', '_', ' ', '.');
    }

    // The common case is "already scanned this folder" and stays a cheap no-op, so the mutex is taken only on
    // folder change or first load, via a double-check.
    public static void ensureLoaded() {
        // This fast path reads the volatile loadedFolder without the lock. It returns only once a
        // scan of the current folder has published its results.
        if (ObjectUtils.safeEquals(loadedFolder, getFontsFolder())) return;
        Mutex mutex = loadLock;
        mutex.lock();
        try {
            // This is the second check: another thread may have finished the scan while this one
            // waited on the lock.
            if (!ObjectUtils.safeEquals(loadedFolder, getFontsFolder())) {
                scanFontsFolder();
            }
        } finally {
            mutex.unlock();
        }
    }

    /**
     * Resolves a cache key ([fontKey]) to its font file: first through [fontIndex], else among the files of the
     * catalog's families. Null when the key is unknown or the file does not exist.
     */
    public static BookFile2 resolveFontFile(String key) {
        ensureLoaded();
        // When the index has no entry, each catalog file's key is computed until one matches, and
        // the first match wins.
        String path = (String) fontIndex.get(key);
        if (path == null) {
            ArrayList catalogPaths = new ArrayList();
            for (Object font : (List) FontCatalog.fontList.getValue()) {
                MutableCollectionUtils.addAll(catalogPaths, ((FontInfo) font).files.values());
            }
            Object match = null;
            int size = catalogPaths.size();
            for (int index = 0; index < size; index++) {
                Object candidate = catalogPaths.get(index);
                if (fontKey((String) candidate).equals(key)) {
                    match = candidate;
                    break;
                }
            }
            path = (String) match;
            if (path == null) {
                return null;
            }
        }
        BookFile2 file = FlagProvider.fromPath(path, false);
        // A key that resolves to a path whose file has since gone returns null, just like an
        // unknown key.
        if (fontStore.exists(file)) {
            return file;
        }
        return null;
    }

    /**
     * Scans the fonts folder, subfolders included. A folder of the store is walked through the store, and each
     * font found is copied into the "userfonts" cache directory; any other folder is walked as a local path.
     * The fonts are then grouped into families and styles by file name, variable fonts are checked for a weight
     * axis, and the key index and the family list are replaced. [ensureLoaded] calls this under [loadLock].
     */
    public static void scanFontsFolder() {
        String folder = getFontsFolder();

        // With no folder configured, families are cleared and the empty folder counts as scanned,
        // so ensureLoaded does not retry it.
        if (folder.length() == 0) {
            familiesFlow.setValue(EmptyList.INSTANCE);
            fontIndex = EmptyMap.INSTANCE;
            loadedFolder = folder;
            return;
        }

        BookFile2 userfontsDir = AppDirs.root.child("userfonts");
        final FileSystem return$fontStore = fontStore;
        return$fontStore.ensureDirectory(userfontsDir);
        ArrayList files = new ArrayList();

        // Tallied while walking, surfaced as one line below so a file that never shows up as a family can be
        // explained.
        skippedExtensionCounts.clear();

        if (JsonStore.store.isFolder(folder)) {
            Deque queue2 = new ArrayDeque(CollectionsKt.listOf(folder));
            while (!queue2.isEmpty()) {
                // Appending with addLast and taking with removeLast makes the walk depth-first.
                // This order decides which of two same-styled files is kept.
                String dir = (String) queue2.removeLast();
                Object readResult;
                try {
                    readResult = SafDocuments.listChildDocuments(AppDirs.context(), dir);
                } catch (Throwable exception) {
                    readResult = new Result.Failure(exception);
                }
                // An unreadable directory is logged and treated as empty, so one bad subfolder
                // does not end the scan.
                Throwable throwable = ResultUtils.exceptionOrNull(readResult);
                if (throwable != null) {
                    Log.w("librera-fonts", "cannot read " + dir + ": " + throwable.getMessage());
                }
                if (readResult instanceof Result.Failure) {
                    readResult = EmptyList.INSTANCE;
                }
                for (Object item : (List) readResult) {
                    FileEntry entry4 = (FileEntry) item;
                    String name2 = entry4.name;
                    String path = entry4.path;
                    // Hidden entries (names starting with ".") are skipped.
                    if (!StringUtils2.startsWith(name2, ".", false)) {
                        if (entry4.isDirectory) {
                            queue2.addLast(path);
                            continue;
                        }
                        if (isSupportedFontFile(name2)) {
                            String lowerCase = StringUtils.substringAfterLast('.', name2, name2).toLowerCase(Locale.ROOT);
                            // The copy is named after a 32-bit hash of the source path.
                            BookFile2 entity2 = userfontsDir.child(String.valueOf(path.hashCode() & 0xffffffffL) + "." + lowerCase);
                            BookFormats2 return$fontStore2 = (BookFormats2) fontStore;
                            BookInfo3 info = return$fontStore2.getInfo(entity2);
                            Long length;
                            long sameSize;
                            if (info != null && (length = info.length) != null) {
                                sameSize = length;
                            } else {
                                sameSize = 0L;
                            }
                            // Copy only when there is no non-empty copy yet.
                            if (sameSize <= 0L) {
                                Object captureResult;
                                try {
                                    FileSource source = DiskCache.openStream(path);
                                    Long capturedSize;
                                    if (source != null) {
                                        try {
                                            okio.Sink renamedSink = return$fontStore2.openSink(entity2, false);
                                            okio.BufferedSink renamedWriter = okio.Okio.buffer(renamedSink);
                                            try {
                                                capturedSize = renamedWriter.writeAll(source);
                                            } catch (Throwable capturedWriter) {
                                                try {
                                                    renamedWriter.close();
                                                } catch (Throwable capturedCloseFailure) {
                                                    ThrowableUtils.addSuppressed(capturedWriter, capturedCloseFailure);
                                                }
                                                throw capturedWriter;
                                            }
                                            renamedWriter.close();
                                        } catch (Throwable capturedSource) {
                                            try {
                                                source.close();
                                            } catch (Throwable capturedCloseFailure2) {
                                                ThrowableUtils.addSuppressed(capturedSource, capturedCloseFailure2);
                                            }
                                            throw capturedSource;
                                        }
                                        source.close();
                                    } else {
                                        capturedSize = null;
                                    }
                                    // A null stream counts as a failed copy just like an exception
                                    // does. Success needs writeRecord to have returned a size.
                                    captureResult = capturedSize != null;
                                } catch (Throwable throwable2) {
                                    captureResult = new Result.Failure(throwable2);
                                }
                                if (captureResult instanceof Result.Failure) {
                                    captureResult = Boolean.FALSE;
                                }
                                // After a failed copy, any partial file is removed and the font is
                                // left out of the family list. The scan continues with the next
                                // entry.
                                if (!(Boolean) captureResult) {
                                    try {
                                        return$fontStore2.deleteFile(entity2, false);
                                    } catch (Throwable ignored) {
                                        // a partial copy that cannot be removed is left as it is
                                    }
                                    Log.w("librera-fonts", "could not take a copy of ".concat(path));
                                    entity2 = null;
                                }
                            }
                            if (entity2 != null) {
                                Pair2 pair = new Pair2(name2, entity2);
                                files.add(pair);
                            }
                        }
                    }
                }
            }
        } else {
            BookFile2 source2 = FlagProvider.fromPath(folder, false);
            Deque queue = new ArrayDeque(CollectionsKt.listOf(source2));
            while (!queue.isEmpty()) {
                List children = return$fontStore.listFiles((BookFile2) queue.removeLast());
                if (children != null) {
                    int childCount = children.size();
                    for (int index = 0; index < childCount; index++) {
                        BookFile2 entity4 = (BookFile2) children.get(index);
                        // Hidden entries (names starting with ".") are skipped.
                        if (!StringUtils2.startsWith(entity4.name(), ".", false)) {
                            BookInfo3 info2 = return$fontStore.getInfo(entity4);
                            if (info2 != null && info2.directory) {
                                queue.addLast(entity4);
                                continue;
                            }
                            if (isSupportedFontFile(entity4.name())) {
                                String name = entity4.name();
                                Pair2 pair2 = new Pair2(name, entity4);
                                files.add(pair2);
                            }
                        }
                    }
                }
            }
        }

        // Group by filename-derived family + style. [rawFamily]: family -> (style -> font path), where a style is
        // "v"/"vi" for a variable font, else the weight with an "i" for italic ("400", "700i").
        LinkedHashMap rawFamily = new LinkedHashMap();
        int fileCount = files.size();
        for (int index = 0; index < fileCount; index++) {
            Pair2 ele = (Pair2) files.get(index);
            String base = (String) ele.first;
            BookFile2 realFile = (BookFile2) ele.second;
            String family = StringUtils.substringBeforeLast('.', base, base);

            final List tokens = FontRegistry.italicTokens;

            RegexMatch vmatch = variableFontPattern.find(family);
            Pair2 var10;
            if (vmatch != null) {
                // A variable font: only an italic token before "VariableFont" is looked for.
                String segment = family.substring(0, vmatch.result.start());
                String italicToken = null;
                for (Object token : tokens) {
                    String lowerCase2 = segment.toLowerCase(Locale.ROOT);
                    if (FontRegistry.endsWithStyle(lowerCase2, (String) token)) {
                        italicToken = (String) token;
                        break;
                    }
                }
                if (italicToken != null) {
                    segment = FontRegistry.stripStyleSuffix(segment, italicToken);
                }
                String trimmed = StringUtils.replaceChars(segment, '-', '_', ' ', '.');
                // When stripping and normalizing leave nothing, the unstripped base name stays as
                // the family.
                if (trimmed.length() != 0) family = trimmed;

                var10 = new Pair2(family, italicToken != null ? "vi" : "v");
            } else {
                // Italic and weight tokens are stripped from the end of the name, repeatedly, italic first.
                int weight = 400;
                boolean loop = true;
                boolean styleFound = false;
                boolean isItalic = false;
                String name = family;
                while (loop) {
                    String lowerCase3 = name.toLowerCase(Locale.ROOT);
                    loop = false;
                    for (Object token : tokens) {
                        // Italic tokens are tried before weight tokens in each round, and the
                        // rounds repeat until nothing matches. "Inter-BoldItalic" first loses
                        // "italic", then "bold" (700), leaving "Inter-".
                        if (FontRegistry.endsWithStyle(lowerCase3, (String) token)) {
                            name = FontRegistry.stripStyleSuffix(name, (String) token);
                            loop = true;
                            styleFound = true;
                            isItalic = true;
                            break;
                        }
                    }
                    if (!loop) {
                        // The first matching entry wins, so list order matters: "extrabold" and
                        // "semibold" must come before "bold". When two weight tokens are stacked,
                        // the one nearer the front is stripped last and sets the weight.
                        for (Object namedWeight : namedWeights) {
                            Pair2 return$namedWeights = (Pair2) namedWeight;
                            String first = (String) return$namedWeights.first;
                            int second = ((Number) return$namedWeights.second).intValue();
                            if (FontRegistry.endsWithStyle(lowerCase3, first)) {
                                name = FontRegistry.stripStyleSuffix(name, first);
                                weight = second;
                                loop = true;
                                styleFound = true;
                                break;
                            }
                        }
                    }
                }
                String fallbackFamily = StringUtils.replaceChars(name, '-', '_', ' ', '.');
                if (fallbackFamily.length() != 0) family = fallbackFamily;

                // A name with no style token at all is filed as "400", the same as an explicit
                // "Regular".
                String value = "400";
                if (styleFound) {
                    value = ActionRunner.formatWeight(weight, isItalic ? "i" : "");
                }
                var10 = new Pair2(family, value);
            }
            String value_2 = (String) var10.first;
            String type = (String) var10.second;
            Object obj = rawFamily.get(value_2);
            if (obj == null) {
                obj = new LinkedHashMap();
                rawFamily.put(value_2, obj);
            }
            Map weights = (Map) obj;
            // The first file seen for a family and style wins, and later files mapping to the same
            // pair are ignored. Which one is first depends on the walk order.
            if (!weights.containsKey(type)) weights.put(type, realFile.toString());
        }

        // Variation axes of each family, read from the "fvar" table of its variable (or else first) font file.
        LinkedHashMap variableAxes = new LinkedHashMap(MapFactory.mapCapacity(rawFamily.size()));
        for (Object familyEntry : rawFamily.entrySet()) {
            Map.Entry entry5 = (Map.Entry) familyEntry;
            Object familyKey = entry5.getKey();
            Map styles = (Map) entry5.getValue();
            String fontPath = (String) styles.get("v");
            if (fontPath == null) {
                fontPath = (String) styles.get("vi");
                if (fontPath == null) {
                    // A family without a variable file has its axes read from its first style's
                    // file. A static font without an fvar table gives an empty list.
                    fontPath = (String) CollectionUtils.firstElement(styles.values());
                }
            }
            BookFile2 fontFile = FlagProvider.fromPath(fontPath, false);
            Object axes;
            try {
                RandomAccessSource handle = BookFormats2.INSTANCE.openReadOnly(fontFile);
                try {
                    // Table directory: the table count sits in the 12-byte header, then 16-byte records.
                    int tableCount = FontBytes.readUShort(FontBytes.readBytes(handle, 0L, 12), 4);
                    byte[] tables = FontBytes.readBytes(handle, 12L, tableCount << 4);
                    Iterator tableIterator = RangeUtils.until(0, tableCount).iterator();
                    Object fvarIndex;
                    do {
                        if (!tableIterator.hasNext()) {
                            fvarIndex = null;
                            break;
                        }
                        fvarIndex = tableIterator.next();
                    } while (!FontBytes.readTag(tables, ((Number) fvarIndex).intValue() << 4).equals("fvar"));
                    if (fvarIndex != null) {
                        int record = ((Number) fvarIndex).intValue() << 4;
                        // The table record holds tag, checksum, offset and length at 4-byte steps,
                        // so the offset is the 32-bit value at +8, built here from two unsigned
                        // halves. For example, 0x0001 and 0x2A40 give 0x12A40 (76352).
                        long fvarOffset = (long) FontBytes.readUShort(tables, record + 8) << 16 | FontBytes.readUShort(tables, record + 10);
                        byte[] header = FontBytes.readBytes(handle, fvarOffset, 16);
                        // fvar header fields: axesArrayOffset at 4, axisCount at 8 and axisSize at
                        // 10. The axis array is located relative to the start of the fvar table,
                        // not the file.
                        int axesArrayOffset = FontBytes.readUShort(header, 4);
                        int axisCount = FontBytes.readUShort(header, 8);
                        int axisSize = FontBytes.readUShort(header, 10);
                        // Records are stepped by the axisSize from the header rather than a fixed
                        // width, so records longer than the fields read here are still walked
                        // correctly.
                        byte[] axisRecords = FontBytes.readBytes(handle, fvarOffset + axesArrayOffset, axisCount * axisSize);
                        IntRange axisRange = RangeUtils.until(0, axisCount);
                        ArrayList axisList = new ArrayList(IterableUtils.collectionSizeOrDefault(axisRange, 10));
                        IntIterator axisIterator = axisRange.iterator();
                        while (axisIterator.hasNext()) {
                            // Only the minimum (at +4) and maximum (at +12) are kept; the default
                            // at +8 is skipped. The (int) cast keeps the sign of the 16.16 value,
                            // so 0xFFF4_0000 gives -12 and 0x0384_0000 gives 900.
                            int at = axisIterator.nextInt() * axisSize;
                            // Axis record: tag, then min/default/max as 16.16 fixed-point values.
                            axisList.add(new FontAxis(FontBytes.readTag(axisRecords, at),
                                    MathUtils.roundToInt((int) ((long) FontBytes.readUShort(axisRecords, at + 4) << 16
                                            | FontBytes.readUShort(axisRecords, at + 6)) / 65536.0),
                                    MathUtils.roundToInt((int) ((long) FontBytes.readUShort(axisRecords, at + 12) << 16
                                            | FontBytes.readUShort(axisRecords, at + 14)) / 65536.0)));
                        }
                        axes = axisList;
                    } else {
                        axes = EmptyList.INSTANCE;
                    }
                } catch (Throwable readFailure) {
                    try {
                        handle.close();
                    } catch (Throwable closeFailure) {
                        ThrowableUtils.addSuppressed(readFailure, closeFailure);
                    }
                    throw readFailure;
                }
                handle.close();
            } catch (Throwable failure) {
                axes = new Result.Failure(failure);
            }
            // A file that cannot be opened or parsed yields no axes instead of failing the scan.
            // The family is still listed, just without variation axes.
            if (axes instanceof Result.Failure) {
                axes = EmptyList.INSTANCE;
            }
            variableAxes.put(familyKey, (List) axes);
        }

        // A family with a weight axis whose only numbered styles are 400/400i serves them as "v"/"vi".
        familyLoop:
        for (Object familyEntry : rawFamily.entrySet()) {
            Map.Entry entry5 = (Map.Entry) familyEntry;
            String str3 = (String) entry5.getKey();
            Map i = (Map) entry5.getValue();
            List empty = (List) variableAxes.get(str3);
            if (empty == null) {
                empty = EmptyList.INSTANCE;
            }
            if (!empty.isEmpty()) {
                for (Object axis : empty) {
                    if (((FontAxis) axis).tag().equals("wght")) {
                        for (Object key : i.keySet()) {
                            String token5 = (String) key;
                            // Only keys ending in a digit count here, so "v", "vi" and keys ending
                            // in "i" never block the remap. Any upright weight other than 400
                            // means the family keeps its numbered styles untouched.
                            if (Character.isDigit(StringUtils.lastChar(token5)) && !token5.equals("400") && !token5.equals("400i")) {
                                continue familyLoop;
                            }
                        }
                        // The 400 file takes over "v" only when no "v" exists yet. Otherwise the
                        // existing variable file wins and the 400 entry is simply dropped.
                        String var14 = (String) i.remove("400");
                        if (var14 != null && i.get("v") == null) {
                            i.put("v", var14);
                        }

                        var14 = (String) i.remove("400i");
                        if (var14 != null && i.get("vi") == null) {
                            i.put("vi", var14);
                        }
                        // Only the first "wght" axis is acted on; later axes of the family are not
                        // looked at.
                        break;
                    }
                }
            }
        }

        // A variable font replaces the numbered styles of the same slant.
        for (Object familyStyles : rawFamily.values()) {
            Map stringList4 = (Map) familyStyles;
            if (stringList4.containsKey("v")) {
                Iterator it13 = stringList4.keySet().iterator();
                while (it13.hasNext()) {
                    String str9 = (String) it13.next();
                    // Upright numbered styles ("400", "700") are dropped once a "v" file exists.
                    // "v" itself ends in a letter, so it is never removed here.
                    if (Character.isDigit(StringUtils.lastChar(str9)) && !StringUtils2.endsWith(str9, "i", false)) {
                        it13.remove();
                    }
                }
            }

            if (stringList4.containsKey("vi")) {
                Iterator it11 = stringList4.keySet().iterator();
                while (it11.hasNext()) {
                    String str8 = (String) it11.next();
                    if (Character.isDigit(str8.charAt(0)) && StringUtils2.endsWith(str8, "i", false)) {
                        it11.remove();
                    }
                }
            }
        }

        for (Object familyEntry : rawFamily.entrySet()) {
            Map.Entry entry6 = (Map.Entry) familyEntry;
            String tag4 = (String) entry6.getKey();
            Iterable axes4 = ((Map) entry6.getValue()).keySet();
            String label3 = tag4 + ": " + CollectionUtils.joinToString(axes4, null, null, null, null, 63);

            Log.i("librera-fonts", label3);
        }

        ArrayList allPaths = new ArrayList();
        for (Object familyStyles : rawFamily.values()) {
            MutableCollectionUtils.addAll(allPaths, ((Map) familyStyles).values());
        }
        // The index starts with at least 16 slots even for a handful of fonts.
        int capacity = MapFactory.mapCapacity(IterableUtils.collectionSizeOrDefault(allPaths, 10));
        Map index = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        int pathCount = allPaths.size();
        for (int position = 0; position < pathCount; position++) {
            Object fontPath = allPaths.get(position);
            // Two paths with the same key collapse into one entry, and the later path wins.
            index.put(fontKey((String) fontPath), fontPath);
        }
        fontIndex = index;

        ArrayList families = new ArrayList(rawFamily.size());
        for (Object familyEntry : rawFamily.entrySet()) {
            Map.Entry entry7 = (Map.Entry) familyEntry;
            String familyName = (String) entry7.getKey();
            Map styles = (Map) entry7.getValue();
            List axes = (List) variableAxes.get(familyName);
            List familyAxes = axes == null ? EmptyList.INSTANCE : axes;
            boolean hasItalic = false;
            for (Object style : styles.keySet()) {
                if (StringUtils2.endsWith((String) style, "i", false)) {
                    hasItalic = true;
                    break;
                }
            }
            // hasItalic is true for any style ending in "i", which includes a variable "vi".
            families.add(new FontInfo(familyName, familyName, null, familyAxes, hasItalic, styles, null, 64));
        }
        List sorted = CollectionUtils.sortedWith(families, new FamilyComparator((byte) 26));
        MutableState flow = familiesFlow;
        flow.setValue(sorted);
        // loadedFolder is set only after fontIndex and familiesFlow are replaced, so the fast path
        // in ensureLoaded never returns before they are ready. If the scan throws, this line is
        // not reached and the next call scans again.
        FontRegistry.loadedFolder = folder;
        Log.i("librera-fonts", files.size() + " files -> " + ((List) flow.getValue()).size() + " families in " + folder);
        LinkedHashMap skipped = skippedExtensionCounts;
        if (!skipped.isEmpty()) {
            Log.i("librera-fonts",
                    "passed over: ".concat(CollectionUtils.joinToString(skipped.entrySet(), null, null, null, new EntryFormatter((byte) 17), 31)));
        }
        Log.i("librera-fonts", ((List) flow.getValue()).size() + " fonts in " + folder);
    }

    // Cache key of a font path: its hash code as an unsigned 32-bit number plus the lowercased extension
    // ("ttf" when there is none).
    public static String fontKey(String fileName) {
        // The & reads the hash as unsigned and an extensionless name defaults to "ttf". For
        // example, "/x/A.OTF" gives "<hash>.otf".
        String replace$default = String.valueOf(((long) fileName.hashCode()) & 0xffffffffL);
        String lowerCase = StringUtils.substringAfterLast('.', fileName, "ttf").toLowerCase(Locale.ROOT);
        return replace$default + "." + lowerCase;
    }

    // fontIndex: cache key ([fontKey]) -> font path. Swapped out whole on each rescan, so a reader never sees a
    // half-built index.
    public static volatile Map fontIndex = EmptyMap.INSTANCE;

    // Files passed over by [isSupportedFontFile], counted per extension and logged after each scan.
    public static final LinkedHashMap skippedExtensionCounts = new LinkedHashMap();

    public static boolean isSupportedFontFile(String fileName) {
        // Extensions are compared lowercased, so "FONT.TTF" is accepted. Each rejected name is
        // also tallied as a side effect, which the scan clears first.
        String ext = StringUtils.substringAfterLast('.', fileName, "").toLowerCase(Locale.ROOT);
        if (fontExtensions.contains(ext)) return true;
        final String core = ext.length() == 0 ? "(no extension)" : ext;
        String label = ext.length() == 0 ? "(no extension)" : ext;
        LinkedHashMap counts = skippedExtensionCounts;
        Integer num = (Integer) counts.get(label);
        counts.put(core, (num != null ? num.intValue() : 0) + 1);
        return false;
    }

    public static List buildFontList(boolean includeDefaults, boolean includeCustom, boolean includeAll) {
        List result = CollectionsKt.createListBuilder();
        // Without defaults, the first default family is still added, so the list is never missing
        // a fallback family.
        if (includeDefaults) result.addAll(ReaderThemes.fontFamilies);
        else result.add(CollectionUtils.firstOf(ReaderThemes.fontFamilies));
        if (includeCustom) result.addAll((List) familiesFlow.getValue());
        if (includeAll) {
            // The catalog is not reloaded while a refresh is already running; its current value is
            // used as is.
            if (!FontCatalog.refreshing) FontCatalog.loadFontList();
            List fonts = (List) FontCatalog.fontList.getValue();
            ArrayList loop_0 = new ArrayList();
            // Catalog families whose key is not in the list yet.
            catalogLoop:
            for (Object definitionKey : fonts) {
                FontInfo info = (FontInfo) definitionKey;
                // Catalog families are checked against the list built so far by key, so entries
                // already present from defaults or custom fonts are skipped.
                if (!result.isEmpty()) {
                    ListIterator var10 = result.listIterator(0);
                    while (var10.hasNext()) {
                        if (ObjectUtils.safeEquals(((FontInfo) var10.next()).key, info.key)) continue catalogLoop;
                    }
                }
                loop_0.add(definitionKey);
            }

            result.addAll(loop_0);
        }

        return CollectionsKt.build(result);
    }

    /**
     * Find a family by its unique [FontInfo.key] wherever it lives — defaults, custom families, and the font
     * catalog. Falls back to the first default family so callers can always use the result.
     *
     * Self-loading: the catalog is loaded first when it has not been yet.
     */
    public static FontInfo findFamily(String key) {
        if (!FontCatalog.refreshing) FontCatalog.loadFontList();
        ArrayList arg0 = CollectionUtils.concat(CollectionUtils.concat(ReaderThemes.fontFamilies, (List) familiesFlow.getValue()), (List) FontCatalog.fontList.getValue());
        FontInfo found = null;
        int size = arg0.size();
        for (int index = 0; index < size; index++) {
            FontInfo candidate = (FontInfo) arg0.get(index);
            if (ObjectUtils.safeEquals(candidate.key, key)) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            // An unknown or null key falls back to the first default family instead of returning
            // null.
            return (FontInfo) CollectionUtils.firstOf(ReaderThemes.fontFamilies);
        }
        return found;
    }
}
