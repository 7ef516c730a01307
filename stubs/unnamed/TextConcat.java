// Stand-in: renamed helpers of the Kotlin runtime (string concatenation, radix check, casts to
// mutable maps, float rounding, uninitialized-property errors, enum entry lists, class references).
package unnamed;

import java.util.AbstractList;
import java.util.Map;

public final class TextConcat {
    private TextConcat() {
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}

final class CharClassifier {
    private CharClassifier() {
    }

    static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}

final class TypeCasts {
    private TypeCasts() {
    }

    static Map asMutableMap(Object value) {
        return (Map) value;
    }
}

final class MathUtil {
    private MathUtil() {
    }

    /** Whether the platform is Android O (API 26) or later (PlatformVersion.isAtLeastO). */
    static boolean isAtLeastO() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /** The unsigned value of v as a double (kotlin.ULong.toDouble). */
    static double unsignedToDouble(long v) {
        return v >= 0 ? (double) v : (double) (v >>> 1) * 2.0 + (v & 1);
    }

    /** An icon card of the app's menus: a clickable layout with the icon and its label. */
    static void showIconCard(DrawableResource icon, String label, long tint, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, label, onClick, UiKit.description(null, label), null);
    }

    static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}

/** The entries of an enum in declaration order. */
final class EnumEntryList extends AbstractList {
    private final Object[] entries;

    EnumEntryList(Object[] entries) {
        this.entries = entries;
    }

    int count() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    /** prefix, index, middle, length: "Unpaired surrogate at index " 3 " of " 10 gives "... index 3 of 10". */
    public static String concat(String prefix, int index, int length, String middle) {
        return prefix + index + middle + length;
    }
}
