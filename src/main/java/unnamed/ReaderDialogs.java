package unnamed;

/** The reader's go-to-page panel: the page number field and the page lists of the two reader kinds. */
public final class ReaderDialogs {
    private ReaderDialogs() {
    }

    /**
     * A one-line field holding input (onInput gets each edit; hint shows while it is empty) and the
     * icon button that runs onConfirm.
     */
    public static void showInputDialog(String input, UnaryCallback onInput, int keyboardType, String hint, DrawableResource icon, long color,
            Modifier modifier, Producer onConfirm, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "row", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            Modifier field = Modifier.b.with("valueChange", onInput).with("keyboard", keyboardType);
            UiKit.node((Composer) c, "field", input, input == null || input.isEmpty() ? field.with("hint", hint) : field, null);
            UiKit.button((Composer) c, null, onConfirm, Modifier.b.with("icon", icon), (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, x) -> {
                UiKit.image((Composer) cc, null, Modifier.b.with("icon", icon));
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A paged reader's page list: one entry per page, the current one marked; a click hands its index to onSelect. */
    public static void showPagedContent(ColumnContentScope scope, PagedReaderState state, int page, UnaryCallback onSelect, Composer composer, int changed) {
        pageList(((ReaderState) state).pageCount.getIntValue(), page, onSelect, composer);
    }

    /** A scrolled reader's page list, as the paged one. */
    public static void showScrollContent(ColumnContentScope scope, ScrollReaderState state, int page, UnaryCallback onSelect, Composer composer, int changed) {
        pageList(((ReaderState) state).pageCount.getIntValue(), page, onSelect, composer);
    }

    private static void pageList(int count, int page, UnaryCallback onSelect, Composer composer) {
        UiKit.node(composer, "pager", null, Modifier.b.with("current", page), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (int i = 0; i < count; i++) {
                int index = i;
                Producer select = () -> onSelect.invoke(index);
                Modifier entry = i == page ? Modifier.b.with("selected", true) : Modifier.b;
                UiKit.button((Composer) c, String.valueOf(i + 1), select, entry, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
