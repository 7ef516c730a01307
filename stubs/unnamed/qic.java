package unnamed;

/** Stand-in: Compose foundation's Spacer under one of the app's renamed names: an empty node of the modifier's size (see BoxLayout). */
public final class qic {
    private qic() {
    }

    public static void l(Composer composer, Modifier modifier) {
        BoxLayout.a(modifier, composer, 0);
    }

    /** Modifier.drawWithContent(onDraw). */
    public static mb4 z(mb4 modifier, Callback1 onDraw) {
        return BaseMap.draw((Modifier) modifier, onDraw);
    }
}
