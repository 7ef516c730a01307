package unnamed;

/** Stand-in: Compose UI's drawBehind modifier and foundation's Spacer under one of the app's renamed names (see BaseMap, Spacers). */
public final class ModifierExtras extends BaseMap {
    private ModifierExtras() {
    }

    public static Modifier decorate(Modifier modifier, Callback1 onDraw) {
        return draw(modifier, onDraw);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** focusGroup / focusable(enabled, interactionSource): recorded on the chain; the tree moves no focus. */
    public static Modifier focusGroup(Modifier2 modifier, boolean enabled, Object interactionSource) {
        return ((Modifier) modifier).with("focusable", enabled);
    }
}
