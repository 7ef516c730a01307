package unnamed;

import androidx.compose.runtime.MutableState;

/** The quote card's text selection. */
public final class QuoteCardKt {
    private QuoteCardKt() {
    }

    /** Drops the selection (collapsed at the start) and leaves selecting mode. */
    public static void clearSelection(MutableState selection, MutableState selecting) {
        TextFieldValue value = (TextFieldValue) selection.getValue();
        selection.setValue(new TextFieldValue(value.getText(), 0L));
        selecting.setValue(Boolean.FALSE);
    }
}
