package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The reader's two-value picker (columns and page margin): a preview of the page with both values,
 * and a picker for each.
 */
public final class ReaderSettingsUi {
    private ReaderSettingsUi() {
    }

    /** The numbers of text columns offered. */
    public static final ArrayList firstOptions = new ArrayList<>(Arrays.asList(1, 2));

    /** The page margins offered (the reader's padding). */
    public static final ArrayList secondOptions = new ArrayList<>(Arrays.asList(0, 2, 5, 10, 15, 20));

    /** A line that shows the book's title with the two values. */
    public static void preview(ReaderState state, int first, int second, Composer composer, int changed) {
        UiKit.text(composer, state.bookPath + " (" + first + ", " + second + ")", Modifier.b.with("preview", true));
    }

    /** A labelled row of the options, the selected one marked; a click hands its value to onSelect. */
    public static void optionPicker(String label, int selected, ArrayList options, Callback1 onSelect, Composer composer, int changed) {
        UiKit.node(composer, "row", label, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object option : options) {
                Producer select = () -> onSelect.invoke(option);
                Modifier entry = ((Number) option).intValue() == selected ? Modifier.b.with("selected", true) : Modifier.b;
                UiKit.button((Composer) c, String.valueOf(option), select, entry, null);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
