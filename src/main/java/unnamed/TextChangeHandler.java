package unnamed;

/** Kind 8: the read-aloud indicator's click for the shown book: starts reading aloud, or stops it while it speaks. */
public final class TextChangeHandler implements Producer {
    private final String title;

    public TextChangeHandler(String title, byte kind) {
        this.title = title;
    }

    @Override
    public Object invoke() {
        TtsController.toggleSpeaking();
        return kotlin.Unit.INSTANCE;
    }
}
