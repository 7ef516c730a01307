/*
 * Static array helpers, plus shared constants for an empty string array and the UTF-8 charset.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils {
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Keeps the order of left and takes the matching element from right. A value repeated in left
     * is added once per repeat, a null in left throws, and the cost is the length of left times
     * the length of right.
     */
    public static Object[] intersect(Object[] left, Object[] right) {
        ArrayList list = new ArrayList<>();
        for (Object item : left) {
            for (Object other : right) {
                if (item.equals(other)) {
                    list.add(other);
                    break;
                }
            }
        }
        return list.toArray((Object[]) Array.newInstance(String.class, list.size()));
    }

    public static Character firstOrNull(char[] chars) {
        return chars.length == 0 ? null : chars[0];
    }
}
