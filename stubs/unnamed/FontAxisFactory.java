// Stand-in for the compiler-generated outline class that guards newer platform APIs:
// ensureInit marks the point before such a call and has nothing to do here.
package unnamed;

public final class FontAxisFactory {
    private FontAxisFactory() {
    }

    public static void ensureInit() {
    }
}
