// Stand-in: the string comparator whose compare PrefsActionDispatcher kinds 3, 4 and 7 reference (kotlin's
// natural String order).
package unnamed;

public final class StringComparator {
    public static final StringComparator INSTANCE = new StringComparator();

    public static int compare(String a, String b) {
        return a.compareTo(b);
    }
}
