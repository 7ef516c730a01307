// Stand-in: Compose foundation's RowScopeInstance under another of the app's renamed names (weight; see RowColumnLayout).
package unnamed;

public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowColumnLayout.INSTANCE.weight(modifier, weight, fill);
    }
}
