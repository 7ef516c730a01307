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

    /** Restyles the selected characters (the range packed as start << 32 | end) of the text in value: style maps each one's style. */
    public static void applyToSelection(Callback1 style, MutableState value, MutableState styles) {
        long range = ((ValueHolder2) value.getValue()).value;
        int start = Math.min((int) (range >> 32), (int) range);
        int end = Math.max((int) (range >> 32), (int) range);
        java.util.ArrayList updated = new java.util.ArrayList((java.util.List) styles.getValue());
        while (updated.size() < end) {
            updated.add(defaultCharStyle);
        }
        for (int i = start; i < end; i++) {
            updated.set(i, style.invoke(updated.get(i)));
        }
        styles.setValue(updated);
    }

    /** Selects the whole text (the range packed as start << 32 | end) and enters selecting mode. */
    public static void selectAll(MutableState selection, MutableState selecting) {
        TextFieldValue value = (TextFieldValue) selection.getValue();
        selection.setValue(new TextFieldValue(value.getText(), (long) value.getText().length()));
        selecting.setValue(Boolean.TRUE);
    }

    /** Shares quotes of a book as plain text (the chooser of the apps that take it): each quote, then the book and the chapter. */
    public static void shareText(String book, String chapter, java.util.List quotes) {
        StringBuilder text = new StringBuilder();
        for (Object quote : quotes) {
            text.append('"').append(quote).append("\"\n\n");
        }
        text.append(book);
        if (!chapter.isEmpty()) {
            text.append(", ").append(chapter);
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, text.toString());
        AppContext.get().startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The quote card of a quote from the reader's book: the quote, the book's title and the chapter on a card, and a button that closes it. */
    public static void quoteCardFromModel(ReaderState reader, String quote, String chapter, Producer onDismiss, Composer composer, int changed) {
        UiKit.node(composer, "panel", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, quote, null);
            UiKit.text((Composer) c, reader.getBookTitle(), null);
            UiKit.text((Composer) c, chapter, null);
            UiKit.button((Composer) c, ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.cancel.getValue(), (Composer) c, 0), onDismiss, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
