// Stand-in: a renamed Compose defaults holder (a: the default padding that SwitchProvider case 7
// provides, a9's zero padding).
package unnamed;

public final class ef1 {
    private ef1() {
    }

    public static final cy4 a = a9.a;
}
