package unnamed;

/** Stand-in: Compose UI's nestedScroll(connection, dispatcher) under the app's renamed name (see NestedScrollExt). */
public final class ScrollConnections {
    private ScrollConnections() {
    }

    public static Modifier2 withConnection(Modifier2 modifier, Object connection, Object dispatcher) {
        return NestedScrollExt.nestedScroll((Modifier) modifier, connection, dispatcher);
    }
}
