// Stand-in: the empty key list of Compose UI's pointerInput modifier under one of the app's renamed names; also
// Compose UI's PointerEvent under the same name (a its changes).
package unnamed;

public final class tc5 {
    public static final tc5 EMPTY = new tc5(java.util.Collections.emptyList());

    public final java.util.List<bd5> a;

    public tc5(java.util.List<bd5> changes) {
        this.a = changes;
    }
}
