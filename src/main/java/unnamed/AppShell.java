package unnamed;

/** The app's list rows: a toggle row, and the size of a row's leading icon and the space after it. */
public final class AppShell {
    private AppShell() {
    }

    /** A row's leading icon size, in dp. */
    public static final float iconSize = 20.0F;

    /** The space between a row's icon and its text, in dp. */
    public static final float iconSpacing = 12.0F;

    /**
     * A row with its label and a switch (checked); selected rows are marked. A click runs onClick,
     * a long click onLongClick (when given).
     */
    public static void ToggleLabel(String label, boolean checked, boolean selected, Producer onClick, Producer onLongClick, Composer composer, int changed) {
        Modifier row = UiKit.clickable(Modifier.b.with("checked", checked), onClick);
        if (selected) {
            row = row.with("selected", true);
        }
        if (onLongClick != null) {
            row = row.with("longClick", onLongClick);
        }
        UiKit.node(composer, "switch", label, row, null);
    }
}
