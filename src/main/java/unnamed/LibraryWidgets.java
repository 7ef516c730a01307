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

    /** A shelf chip: its label and count with the progress of its books; a click runs onClick, a long click onLongClick (when given). */
    public static void chipItem(String label, int count, float progress, Producer onLongClick, DrawableResource icon, long color,
            Modifier modifier, Producer onClick, Composer composer, int changed, int defaults) {
        filterChip(label, count, false, onLongClick, icon, color, modifier == null ? Modifier.b.with("progress", progress) : modifier.with("progress", progress),
                onClick, composer, changed, defaults);
    }

    /** A dialog to edit a name: the field and its dismiss action, while visible. */
    public static void editDialog(boolean visible, String name, Producer onDismiss, kotlin.jvm.functions.Function1 onNameChange, Composer composer, int changed) {
        if (visible) {
            WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
            UiKit.node(composer, "dialog", null, Modifier.b.with("dismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                UiKit.node((Composer) c, "textField", name, Modifier.b.with("onValueChange", onNameChange), null);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The all-books shelf's menu while visible: add all, the shelf's action and confirm. */
    public static void menuDialog(boolean visible, Producer onDismiss, Producer onAddAll, kotlin.jvm.functions.Function1 onAllAction, Producer onConfirm,
            Composer composer, int changed, int defaults) {
        if (visible) {
            WidgetUtils.backHandler(true, onDismiss, composer, 0, 0);
            UiKit.node(composer, "dialog", null, Modifier.b.with("dismiss", onDismiss), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                if (onAddAll != null) UiKit.button((Composer) c, "+", onAddAll, null, null);
                UiKit.button((Composer) c, "OK", onConfirm, null, null);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
