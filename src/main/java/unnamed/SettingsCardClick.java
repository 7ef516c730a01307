package unnamed;

/** The settings card's own click: it takes taps on the card so that they don't reach the panel below. */
public final class SettingsCardClick implements Producer {
    public final byte kind;

    public SettingsCardClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
