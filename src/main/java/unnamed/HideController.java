package unnamed;

/** Whether a hideable panel is shown; hide() takes it away. */
public final class HideController {
    public static final HideController INSTANCE = new HideController();
    public static final StateHolder2 shown = new StateHolder2(Boolean.FALSE);

    private HideController() {
    }

    public static void hide() {
        shown.setValue(Boolean.FALSE);
    }
}
