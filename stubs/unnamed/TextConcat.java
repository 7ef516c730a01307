// Stand-in: renamed helpers of the Kotlin runtime (string concatenation, radix check, casts to
// mutable maps, uninitialized-property errors, enum entry lists, class references).
package unnamed;

import java.util.AbstractList;
import java.util.Map;

public final class TextConcat {
    private TextConcat() {
    }

    /** Appends the parts in order to the builder. */
    public static StringBuilder appendParts(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** prefix, index, middle, length: "Unpaired surrogate at index " 3 " of " 10 gives "... index 3 of 10". */
    public static String concat(String prefix, int index, int length, String middle) {
        return prefix + index + middle + length;
    }
}

final class CharClassifier {
    private CharClassifier() {
    }

    /** Animatable(initialValue) of a float, as Material 3's switch thumb makes it (ThumbElement). */
    static ThumbAnimatable createAnimatable(float initial) {
        return new ThumbAnimatable(initial);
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
}
