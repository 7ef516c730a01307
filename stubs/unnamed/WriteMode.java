// Stand-in: Compose UI's semantics action keys that the app sets through a SemanticsPropertyReceiver
// (SQLiteWriter): ASYNC is the click action.
package unnamed;

public final class WriteMode {
    public static final TypeKey ASYNC = new TypeKey("OnClick");

    private WriteMode() {
    }
}
