package unnamed;

import androidx.compose.runtime.MutableState;

/** The quote card's text selection and its default character style. */
public final class QuoteCardKt {
    /** The plain character style: not bold, italic, underlined or struck, size 0 (the default). */
    public static final CharStyle defaultCharStyle = new CharStyle(false, false, false, false, 0);

    private QuoteCardKt() {
    }

    /** Drops the selection (collapsed at the start) and leaves selecting mode. */
    public static void clearSelection(MutableState selection, MutableState selecting) {
        TextFieldValue value = (TextFieldValue) selection.getValue();
        selection.setValue(new TextFieldValue(value.getText(), 0L));
        selecting.setValue(Boolean.FALSE);
    }

    /** Selects the whole text (the range packed as start << 32 | end) and enters selecting mode. */
    public static void selectAll(MutableState selection, MutableState selecting) {
        TextFieldValue value = (TextFieldValue) selection.getValue();
        selection.setValue(new TextFieldValue(value.getText(), (long) value.getText().length()));
        selecting.setValue(Boolean.TRUE);
    }
}
