package unnamed;

/** The library screen's bar parts: the selection header, icon actions and the filter chips. */
public final class LibraryWidgets {
    private LibraryWidgets() {
    }

    /** The number of selected books and the button that ends the selection (onClose). */
    public static void selectionHeader(int count, int changed, Producer onClose, Composer composer) {
        UiKit.node(composer, "row", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.button((Composer) c, "×", onClose, null, null);
            UiKit.text((Composer) c, String.valueOf(count), null);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void iconAction(DrawableResource icon, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, null, onClick, Modifier.b.with("icon", icon), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.image((Composer) c, null, Modifier.b.with("icon", icon));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A filter chip: its label and count, marked when selected; a click runs onClick, a long click onLongClick (when given). */
    public static void filterChip(String label, int count, boolean selected, Producer onLongClick, DrawableResource icon, long color,
            Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        Modifier chip = UiKit.clickable(modifier == null ? Modifier.b : modifier, onClick).with("icon", icon);
        if (selected) {
            chip = chip.with("selected", true);
        }
        if (onLongClick != null) {
            chip = chip.with("longClick", onLongClick);
        }
        UiKit.node(composer, "chip", label + " " + count, chip, null);
    }
}
