package unnamed;

/** Stand-in: Compose foundation's ColumnScope under one of the app's renamed names; b is weight(modifier) with its defaults. */
public interface ct0 extends ColumnContentScope {
    static Modifier b(ct0 scope, Modifier modifier) {
        return ColumnContent.weighted(scope, modifier);
    }
}
