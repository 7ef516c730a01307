// Stand-in: Compose foundation's selection semantics keys (the handle's position info).
package unnamed;

public final class SelectionProperties {
    private SelectionProperties() {
    }

    public static final String HANDLE_INFO = "SelectionHandleInfo";
}
