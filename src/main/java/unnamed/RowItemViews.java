package unnamed;

/**
 * The two bodies of DispatchFunction2: a list row (RowItem) and an option (OptionItem), each shown by its text,
 * clickable while enabled; a click hands the item to the block.
 */
final class RowItemViews {
    private RowItemViews() {
    }

    static void render(boolean enabled, Callback1 block, Modifier2 modifier, boolean strict, RowItem item, ComposeContext composer, int changed) {
        show(enabled, block, modifier, item, item.text, composer);
    }

    static void show(boolean enabled, Callback1 block, Modifier2 modifier, Object item, String text, Composer composer) {
        if (enabled) {
            UiKit.button(composer, text, (Producer) () -> block.invoke(item), (Modifier) modifier, null);
        } else {
            UiKit.text(composer, text, (Modifier) modifier);
        }
    }
}

/** An option of a list of choices: its text. */
final class OptionItemViews {
    private OptionItemViews() {
    }

    static void render(boolean enabled, Callback1 block, Modifier2 modifier, boolean strict, OptionItem item, ComposeContext composer, int changed) {
        RowItemViews.show(enabled, block, modifier, item, item.text, composer);
    }
}

/** A list row: the text it shows. */
final class RowItem {
    final String text;

    RowItem(String text) {
        this.text = text;
    }
}

/** A choice of a list: the text it shows. */
final class OptionItem {
    final String text;

    OptionItem(String text) {
        this.text = text;
    }
}
