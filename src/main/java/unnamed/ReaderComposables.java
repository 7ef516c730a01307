package unnamed;

/** The reader's contents dialog under the name the reader's dialog switch (SwitchActionFunction, kind 3) calls. */
public final class ReaderComposables {
    private ReaderComposables() {
    }

    /** The book's table of contents (ColorPalettes.drawContentsDialog) for a ReaderViewModel; onDismiss closes it. */
    public static void readerContent(ReaderState state, Producer onDismiss, Composer composer, int changed) {
        if (state instanceof ReaderViewModel) {
            ColorPalettes.drawContentsDialog((ReaderViewModel) state, onDismiss, composer, changed);
        }
    }
}
