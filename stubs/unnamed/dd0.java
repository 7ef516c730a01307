package unnamed;

/** Stand-in: Compose foundation's box measure policy (maybeCachedBoxMeasurePolicy) under one of the app's renamed names (see BoxLayout). */
public final class dd0 {
    private dd0() {
    }

    public static MeasurePolicy c(Object alignment, boolean propagateMinConstraints) {
        return BoxLayout.c(alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        UiKit.layout(composer, modifier, null);
    }

    /** Box(modifier) under the modifier's other renamed name. */
    public static void a(mb4 modifier, Composer composer, int changed) {
        a((Modifier) modifier, composer, changed);
    }
}
