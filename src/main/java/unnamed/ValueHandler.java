package unnamed;

/** The text settings' details button (ColorPalettes.TextSettingsSection, kind 2): shows the whole text of the user CSS error; kinds 8 and 9 open a setting's picker (its state set to true). */
public final class ValueHandler implements Producer {
    private final ReaderState reader;
    private final bg4 open;

    public ValueHandler(ReaderState reader, byte kind) {
        this.reader = reader;
        this.open = null;
    }

    public ValueHandler(bg4 open, byte kind) {
        this.reader = null;
        this.open = open;
    }

    @Override
    public Object invoke() {
        if (open != null) {
            open.setValue(Boolean.TRUE);
        } else {
            reader.showError(reader.detailsText());
        }
        return kotlin.Unit.INSTANCE;
    }
}
