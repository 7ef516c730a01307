// Stand-in: the empty key list of Compose UI's pointerInput modifier under one of the app's renamed names.
package unnamed;

public final class tc5 {
    public static final tc5 EMPTY = new tc5();

    private tc5() {
    }
}
