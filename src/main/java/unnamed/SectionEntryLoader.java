/*
 * Produces ZipArchive entry data on demand, choosing its job by variant. Variant 0 lists entries,
 * taking them from the archive's index when one exists and otherwise from the current entriesFlow
 * map. Any other variant loads the full entry map and turns any failure into an empty map.
 */
package unnamed;

import kotlin.Result;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SectionEntryLoader implements Producer {
    public final byte variant;
    public final ZipArchive archive;

    public SectionEntryLoader(ZipArchive archive, byte variant) {
        this.variant = variant;
        this.archive = archive;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList;
        Object obj;
        switch (this.variant) {
            case 0:
                ZipArchive zipArchive = this.archive;
                FileStore index = zipArchive.index;
                // Without an index, keys starting with "/" are skipped and each remaining entry
                // becomes a ZipEntry2 with its name and size. For example, {"a.txt" (10 bytes),
                // "/meta"} gives a single ZipEntry2("a.txt", 10).
                if (index == null) {
                    Map map = (Map) zipArchive.entriesFlow.getValue();
                    ArrayList arrayList2 = new ArrayList<>();
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!StringUtils2.startsWith((String) ((Map.Entry) next).getKey(), "/", false)) {
                            arrayList2.add(next);
                        }
                    }
                    // The output list is presized from the filtered list through sizeOrDefault
                    // with fallback 10.
                    arrayList = new ArrayList<>(CollectionSizesKt.sizeOrDefault(arrayList2, 10));
                    int size = arrayList2.size();
                    int i = 0;
                    while (i < size) {
                        Object obj2 = arrayList2.get(i);
                        i++;
                        Map.Entry entry = (Map.Entry) obj2;
                        arrayList.add(new ZipEntry2((String) entry.getKey(), ((ZipEntryInfo) entry.getValue()).size, null));
                    }
                    return arrayList;
                }
                arrayList = new ArrayList<>();
                // With an index, entries are collected into the new list starting at
                // ZipArchive.rootPrefix.
                ZipArchive.collectEntries(index, ZipArchive.rootPrefix, arrayList);
                return arrayList;
            default:
                ZipArchive zipArchive2 = this.archive;
                try {
                    // Any Throwable from loadEntries, Errors included, is caught and wrapped as a
                    // Result.Failure. It then becomes EmptyMap.INSTANCE, so callers cannot tell a
                    // failed load from an archive with no entries.
                    obj = zipArchive2.loadEntries();
                } catch (Throwable th) {
                    obj = new Result.Failure(th);
                }
                return (Map) (obj instanceof Result.Failure ? EmptyMap.INSTANCE : obj);
        }
    }
}
