// Stand-in: a renamed kotlin.Unit, the "no value" result of functions and coroutine steps.
package unnamed;

public final class in7 {
    public static final in7 a = new in7();

    private in7() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
