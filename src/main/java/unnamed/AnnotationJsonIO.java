/*
 * Reads annotation and recent-file records from JSON text and files, turning every parse or read
 * failure into an empty list or null instead of an exception. parseAnnotationList runs each array
 * element through parseAnnotation, which rejects records without a book hash or a positive
 * timestamp and normalises color, progress and type. readRecentEntries maps each object's path
 * through resolveStoragePath and skips blank results. knownFileNames is a fixed set of nine JSON
 * file names.
 */
package unnamed;

import kotlin.Result;
import kotlin.collections.IntIterator;
import kotlin.io.FilesKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AnnotationJsonIO {
    public static final Set knownFileNames;

    static {
        String[] elements = {"app-Progress.json", "app-Bookmarks.json", "app-Annotations.json", "app-Tags.json", "app-Tags2.json", "app-Favorite.json", "app-Recent.json", "app-Exclude.json", "app-CSS.json"};
        knownFileNames = ArrayUtils2.toSet(elements);
    }

    /**
     * Substitutes the external storage path for the internal-storage: marker and trims the result,
     * so "internal-storage:/Books/a.epub" becomes the storage root followed by /Books/a.epub; null
     * or blank input gives an empty string.
     */
    public static String resolveStoragePath(String str) {
        if (str == null || StringUtils.isBlank(str)) {
            return "";
        }
        String path = Environment.getExternalStorageDirectory().getPath();
        path.getClass();
        return StringUtils.trim(StringUtils2.replace(str, "internal-storage:", path, false)).toString();
    }

    /**
     * The timestamp falls back to defaultTimestamp, or to 0 when that is null, so a record without
     * "t" and no default is rejected along with any record for an empty book hash.
     */
    public static Note parseAnnotation(JSONObject jSONObject, String bookHash, Long defaultTimestamp) {
        Long lValueOf = defaultTimestamp;
        long timestamp = jSONObject.optLong("t", lValueOf != null ? lValueOf.longValue() : 0L);
        if (bookHash.length() == 0 || timestamp <= 0) {
            return null;
        }
        Object parsedColor;
        // A color such as "#FF8800" loses its # and parses as hex 0xFF8800; any failure, such as
        // an empty string, becomes a Result.Failure instead of propagating.
        try {
            String sOptString = jSONObject.optString("color");
            sOptString.getClass();
            String strW1 = StringUtils.removePrefix(sOptString, "#");
            DelayHelper.checkRadix(16);
            parsedColor = Integer.parseInt(strW1, 16);
        } catch (Throwable th) {
            parsedColor = new Result.Failure(th);
        }
        // yellow when the color is missing or malformed
        Integer fallbackColor = 16776960;
        int iIntValue = ((Number) (parsedColor instanceof Result.Failure ? fallbackColor : parsedColor)).intValue();
        String tagName = jSONObject.optString("text");
        tagName.getClass();
        // Progress is clamped to 0..1, so 1.7 becomes 1.0 and a missing "p" gives 0.
        float fC = MathUtils.clamp((float) jSONObject.optDouble("p", 0.0d), 0.0f, 1.0f);
        int pageId = jSONObject.optInt("page", 0);
        int it = jSONObject.optInt("type", 8);
        // Type 9 maps to underline, 11 to strike, and 8, a missing type or any other value to
        // highlight.
        String type = it != 8 ? it != 9 ? it != 11 ? "highlight" : "strike" : "underline" : "highlight";
        String rects = jSONObject.optString("rects");
        rects.getClass();
        String cfi = jSONObject.optString("cfi");
        cfi.getClass();
        // Only the low 24 bits are kept and the alpha byte is forced to 0xFF, so a parsed
        // 0x80FF8800 is stored as 0xFFFF8800.
        int it2 = 16777215 & iIntValue;
        return new Note(bookHash, tagName, fC, timestamp, pageId, type, -16777216 | it2, rects, cfi);
    }

    public static List parseAnnotationList(String json, final String bookHash) {
        bookHash.getClass();
        Object parsed;
        try {
            parsed = new JSONArray(json);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        // Malformed JSON makes the array null and the method returns gx1.a.
        JSONArray array = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
        if (array == null) {
            return gx1.a;
        }
        IntRange range = MathUtils.until(0, array.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (true) {
            IntIterator indexes = (IntIterator) iterator;
            if (!indexes.hasNext()) {
                return list;
            }
            // Non-object elements and rejected notes are skipped, so the list can be shorter than
            // the array.
            JSONObject object = array.optJSONObject(indexes.nextInt());
            Note note;
            if (object != null) {
                // No default timestamp is passed, so elements without a positive "t" are dropped.
                note = parseAnnotation(object, bookHash, null);
            } else {
                note = null;
            }
            if (note != null) {
                list.add(note);
            }
        }
    }

    /**
     * Returns null when the path is not a regular file or when reading or parsing throws.
     */
    public static JSONObject readJsonObject(File file) {
        Object fallback = null;
        Object parsed;
        try {
            if (!file.isFile()) {
                return null;
            }
            parsed = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        return (JSONObject) (!(parsed instanceof Result.Failure) ? parsed : fallback);
    }

    public static List readRecentEntries(File file) {
        JSONArray array = null;
        Object result = null;
        // Breaking out of the block leaves result null, so a missing file also returns gx1.a.
        read: {
            Object parsed;
            try {
                if (!file.isFile()) {
                    break read;
                }
                parsed = new JSONArray(FilesKt.readText(file, Charsets.UTF_8));
            } catch (Throwable th) {
                parsed = new Result.Failure(th);
            }
            if (!(parsed instanceof Result.Failure)) {
                result = parsed;
            }
            array = (JSONArray) result;
            result = array;
        }
        if (result == null) {
            return gx1.a;
        }
        ArrayList list = new ArrayList<>();
        // The array cannot be null here, because result is only non-null when it was set from the
        // array.
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                String path = resolveStoragePath(object.optString("path"));
                // Entries whose path is missing or blank after trimming are dropped, and a missing
                // time reads as 0.
                if (path.length() > 0) {
                    list.add(new RecentEntry(path, object.optLong("time")));
                }
            }
        }
        return list;
    }
}
