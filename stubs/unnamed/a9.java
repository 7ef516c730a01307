// Stand-in: a renamed Compose defaults holder (a: its PaddingValues, zero on every side).
package unnamed;

public final class a9 {
    private a9() {
    }

    public static final cy4 a = new cy4(0f, 0f, 0f, 0f);
}
