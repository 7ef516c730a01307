package unnamed;

/** Stand-in: Material 3's Button(onClick, enabled) { content } under one of the app's renamed names (see BaseMap.Button). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showDialog(boolean enabled, Object onClick, Object content, Composer composer, int changed) {
        BaseMap.Button(onClick, null, enabled, null, null, null, content, composer, changed);
    }
}
