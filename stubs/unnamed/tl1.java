// Stand-in: kotlinx.coroutines' Dispatchers under a renamed name (a: the default dispatcher).
package unnamed;

public final class tl1 {
    private tl1() {
    }

    public static final lg1 a = new lg1();
}
