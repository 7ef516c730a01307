package unnamed;

/** Stand-in: a dialog's close button (Material 3's TextButton with the close text) under one of the app's renamed names; the dialog it sits in closes itself. */
public final class DialogWidgets {
    private DialogWidgets() {
    }

    public static void closeButton(int changed, Composer composer) {
        UiKit.node(composer, "layout", "Close", null, null);
    }
}
