package unnamed;

/** The text settings' details button (ColorPalettes.TextSettingsSection, kind 2): shows the whole text of the user CSS error. */
public final class ValueHandler implements Producer {
    private final ReaderState reader;

    public ValueHandler(ReaderState reader, byte kind) {
        this.reader = reader;
    }

    @Override
    public Object invoke() {
        reader.showError(reader.detailsText());
        return kotlin.Unit.INSTANCE;
    }
}
